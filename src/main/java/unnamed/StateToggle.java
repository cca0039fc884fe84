/*
 * Writes kind == 13 into the held state. Kind 13 therefore gives true, and every other kind, 12
 * included, gives false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets a Boolean state: 12 to false (the VR overlay's Hide), 13 to true (its VR Debug button). */
public final class StateToggle implements Function0 {
    public final ContentState state;
    public final int kind;

    public StateToggle(ContentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 13);
        return Unit.INSTANCE;
    }
}
