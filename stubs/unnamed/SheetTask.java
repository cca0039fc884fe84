// Stand-in for material3's sheet moves (kind 0 partial expand, 1 hide): the sheet settles at that
// value's anchor.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetTask implements Function2 {
    public final ScaffoldSheetState state;
    public final int kind;

    public SheetTask(ScaffoldSheetState state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The sheet jumps with no animation, whereas material3's partialExpand and hide animate
        // it.
        SheetValue value = kind == 0 ? SheetValue.PartiallyExpanded : SheetValue.Hidden;
        state.sheetState.dragTo(state.sheetState.anchors().positionOf(value));
        state.sheetState.currentValueState.setValue(value);
        return Unit.INSTANCE;
    }
}
