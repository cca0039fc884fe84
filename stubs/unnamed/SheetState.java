// Stand-in for material3's SheetState: its anchored draggable state; settling moves it to a value's
// anchor.
package unnamed;

public final class SheetState {
    public final ViewState viewState;

    public SheetState(ViewState viewState) {
        this.viewState = viewState;
    }

    /**
     * Jumps straight to the anchor, whereas material3 animates the sheet there.
     */
    public void settle(SheetValue value) {
        viewState.dragTo(viewState.anchors().positionOf(value));
        viewState.currentValueState.setValue(value);
    }
}
