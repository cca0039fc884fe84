/*
 * One class serves several close buttons, and kind chooses how the bound state is reset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes what a state shows: 10 the account sheet, 11 the link dialog (false), 12 the rename
 * dialog (no target), 21 the camera's photo (dropped, its file deleted), 26-28 the chat's camera dialog; 22 switches the camera's
 * lens.
 */
public final class DismissAction implements Function0 {
    public final ContentState state;
    public final int kind;

    public DismissAction(ContentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // For kind 21 the state holds a File, and it is deleted before the state is set to null
        // below.
        if (kind == 21) {
            ((java.io.File) state.getValue()).delete();
        }
        // Kind 22 flips the boolean and returns early, so it never reaches the reset below.
        if (kind == 22) {
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
        }
        // Kinds 12 and 21 reset to null, and every other kind, for example 10 or 26, resets to
        // false.
        state.setValue(kind == 12 || kind == 21 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
