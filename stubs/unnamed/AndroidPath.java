// Stand-in for Compose ui-graphics' Path on Android: addRect, addRoundRect and addPath on the
// android.graphics.Path it wraps.
package unnamed;

import android.graphics.Path;

public final class AndroidPath {
    public final Path path = new Path();

    public static void addRect(AndroidPath target, BoundsRect rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    /**
     * All four corners share one radius pair here, where Compose's RoundRect carries a radius for
     * each corner.
     */
    public static void addRoundRect(AndroidPath target, RoundRect rect) {
        float rx = Float.intBitsToFloat((int) (rect.cornerRadius >> 32));
        float ry = Float.intBitsToFloat((int) rect.cornerRadius);
        target.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, rx, ry, Path.Direction.CCW);
    }

    public static void addPath(AndroidPath target, AndroidPath other) {
        target.path.addPath(other.path);
    }
}
