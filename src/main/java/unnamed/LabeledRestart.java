/*
 * Re-invokes VrDebugPanels.ActionButton with its stored label, click action and modifier, for use
 * as a composable restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts VrDebugPanels.ActionButton with its arguments. */
public final class LabeledRestart implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public LabeledRestart(String label, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed gets its low bit forced on before updateChangedFlags, so 6 becomes 7; defaults
        // goes through unchanged.
        VrDebugPanels.ActionButton(label, onClick, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
