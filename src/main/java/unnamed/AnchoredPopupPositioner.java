package unnamed;

public final class AnchoredPopupPositioner implements PopupPositionProvider {
    public final int offset;

    public AnchoredPopupPositioner(int offset) {
        this.offset = offset;
    }

    // Centres the popup above the anchor, clamped to the window, and drops it below the anchor when there is no room above.
    @Override
    public final long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int anchorLeft = anchorBounds.left;
        int anchorWidth = anchorBounds.width();
        int popupWidth = (int) (popupSize >> 32);
        // Sizes are packed with width in the high 32 bits and height in the low 32 bits. For
        // example, anchor left 100, width 40 and popup width 60 give x = 90.
        int x = (anchorWidth - popupWidth) / 2 + anchorLeft;
        if (x < 0) {
            x = anchorBounds.left;
        } else if (x + popupWidth > (int) (windowSize >> 32)) {
            x = anchorBounds.right - popupWidth;
        }

        int yAbove = anchorBounds.top - (int) (popupSize & 0xffffffffL);
        int gap = offset;
        int y = yAbove - gap;
        // Masking the low half keeps a negative y from overwriting the x bits. For example, top
        // 50, height 48 and offset 8 give -6, so the popup goes to bottom plus 8.
        return (long) x << 32 | (y < 0 ? anchorBounds.bottom + gap : y) & 0xffffffffL;
    }
}
