// Stand-in for Compose's Rect.roundToIntRect and IntRect.toAndroidRect.
package unnamed;

public final class RectConversions {
    /**
     * NaN edges give 0 here; Compose throws instead.
     */
    public static IntBounds toIntBounds(BoundsRect rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static android.graphics.Rect toAndroidRect(IntRect rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
