// Stand-in for Compose's TextLayoutResult.getBidiRunDirection: the direction of the text at an offset.
package unnamed;

public final class TextDirections {
    public static LayoutDirection directionAt(TextLayoutResult layout, int offset) {
        return layout.layout.isRtlCharAt(Math.max(0, Math.min(offset, layout.layout.getText().length() - 1)))
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
