// Stand-in for Compose ui's PopupPositionProvider: where a popup goes for its anchor, window and size.
package unnamed;

public interface PopupPositionProvider {
    long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
