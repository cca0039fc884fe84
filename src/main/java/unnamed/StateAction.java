package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of three actions on an {@link EditorState}, chosen by {@code kind}:
 * 0 reports whether the state is enabled, 1 selects the whole text and
 * anything else runs the state's pending action, if there is one.
 */
public final class StateAction implements Function0 {
    public final int kind;
    public final EditorState state;

    /**
     * kind is not checked; any value other than 0 or 1 runs the pending action.
     */
    public StateAction(EditorState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        EditorState state = this.state;
        switch (kind) {
            case 0:
                // This branch returns a Boolean, not the unit result, so callers cannot assume one
                // return type.
                return !state.disabled;
            case 1:
                {
                    // Select everything from offset 0 to the end of the text
                    FieldValue selected = EditorState.createValue(state.getValue().annotated,
                            TextRangeKt.rangeOf(0, state.getValue().annotated.text.length()));
                    state.onValueChange.invoke(selected);
                    long selection = selected.selection;
                    // previousSelection and oldValue both take the selection of the value just
                    // sent to onValueChange.
                    state.previousSelection = new TextRange(selection);
                    state.oldValue = FieldValue.copy(state.oldValue, null, selection, 5);
                    state.updateSelection(true);
                    return done;
                }
            default:
                {
                    Function0 action = state.pendingAction;
                    if (action != null) {
                        action.invoke();
                    }
                    return done;
                }
        }
    }
}
