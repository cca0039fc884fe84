/*
 * Recomposes VrDebugPanels.SliderRow when Compose restarts it. The label, value, range and
 * callback are the ones captured at the last call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/** Restarts VrDebugPanels.SliderRow with its arguments. */
public final class SliderRowRestart implements Function2 {
    public final String label;
    public final float value;
    public final ClosedFloatingPointRange range;
    public final Function1 onValueChange;
    public final int changed;

    public SliderRowRestart(String label, float value, ClosedFloatingPointRange range, Function1 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest flag bit is set before updateChangedFlags. The value passed is the captured
        // one, so a newer value reaches the row only through a new restart lambda.
        VrDebugPanels.SliderRow(label, value, range, onValueChange, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
