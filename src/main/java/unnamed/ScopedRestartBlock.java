/*
 * Re-runs VrDebugPanels.WalkHintText with the saved argument when the composer restarts it. invoke
 * ignores the flags it receives. It passes the saved changed flags with bit 1 set through
 * ComposerUtils.updateChangedFlags. argument must be a VrViewState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable of one argument: 2 VrDebugPanels.WalkHintText. */
public final class ScopedRestartBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final Object argument;

    public ScopedRestartBlock(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VrDebugPanels.WalkHintText((VrViewState) argument, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
