/*
 * Recomposes VrDebugPanels.StatusText from two untyped fields, which are cast back to VrViewState
 * and ViewerSession, so they must be stored in that order or the cast throws. Every kind calls
 * StatusText, and the saved changed value, with its lowest bit set, replaces the flags handed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable of two arguments: 14 VrDebugPanels.StatusText. */
public final class PairRestartBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRestartBlock(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VrDebugPanels.StatusText((VrViewState) first, (ViewerSession) second, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
