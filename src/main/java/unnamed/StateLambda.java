/*
 * Sets the held Boolean state to false when called, closing whatever that state shows. kind is
 * stored but does not change the effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Hides what a state shows (kind 9: a dialog). */
public final class StateLambda implements Function0 {
    public final ContentState state;
    public final int kind;

    public StateLambda(ContentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
