// Stand-in for Compose's AnchoredDraggableState (and its drag scope): anchors, offset, current value,
// the check a new value must pass, and what runs when it settles.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ViewState {
    public Anchors anchors = new Anchors();
    public final MutableFloatState offsetState = new MutableFloatState(Float.NaN);
    public final ContentState currentValueState;
    public final ContentState state;
    public final Function1 confirmValueChange;
    public final Function1 onSettled;

    public ViewState(Object initialValue, Function1 confirmValueChange, Function1 onSettled) {
        this.currentValueState = new ContentState(initialValue);
        this.state = currentValueState;
        this.confirmValueChange = confirmValueChange;
        this.onSettled = onSettled;
    }

    public Anchors anchors() {
        return anchors;
    }

    // AnchoredDragScope.dragTo
    public void dragTo(float offset) {
        // No velocity is kept; Compose's dragTo also stores the last velocity.
        offsetState.setValue(offset);
    }
}
