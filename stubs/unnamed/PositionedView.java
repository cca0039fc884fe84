// Stand-in for Compose ui's PopupLayout as its content sees it: the bounds of the layout it is anchored to,
// known once the content has been positioned; until then the popup cannot be placed.
package unnamed;

public class PositionedView {
    public final ContentState parentBounds = new ContentState(null);

    public boolean getCanCalculatePosition() {
        return parentBounds.getValue() != null;
    }

    public void updateParentBounds(BoundsRect bounds) {
        parentBounds.setValue(bounds);
    }
}
