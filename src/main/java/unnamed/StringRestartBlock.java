/*
 * Recomposes VrDebugPanels.SectionHeader with its captured text when Compose restarts it. kind is
 * stored, but every instance calls SectionHeader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable of one string: 5 VrDebugPanels.SectionHeader. */
public final class StringRestartBlock implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public StringRestartBlock(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set before updateChangedFlags, the same way the other restart lambdas
        // do it.
        VrDebugPanels.SectionHeader(text, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
