/*
 * Writes each value it receives, null included, straight into the held state with no cast or
 * check. kind does not change what it does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores what it is given in a state (kind 2: the AR scene's error message). */
public final class StateSetter implements Function1 {
    public final ContentState state;
    public final int kind;

    public StateSetter(ContentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
