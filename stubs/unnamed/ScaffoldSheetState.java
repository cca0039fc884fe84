// Stand-in for material3's bottom sheet scaffold and modal sheet state: the scaffold's content, bottom
// bar and button slots, and the sheet's anchored state. A completion callback goes on (dismisses) only
// when the sheet no longer shows.
package unnamed;

public final class ScaffoldSheetState implements PendingTask {
    public ComposableSlot content;
    public ComposableSlot bottomBar;
    public ComposableSlot floatingButton;
    public final ViewState sheetState;

    public ScaffoldSheetState(ViewState sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public boolean isDone() {
        return sheetState.currentValueState.getValue() != SheetValue.Hidden;
    }
}
