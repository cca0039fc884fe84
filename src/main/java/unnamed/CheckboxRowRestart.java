/*
 * Holds every argument of one VrDebugPanels.CheckboxRow call, so the composer can run that call
 * again later when it has only a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts VrDebugPanels.CheckboxRow with its arguments. */
public final class CheckboxRowRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public CheckboxRowRestart(String label, boolean checked, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flag word goes back in with its low bit set through updateChangedFlags. The
        // changedArg the runtime passes is never read, and defaults is passed on unchanged.
        VrDebugPanels.CheckboxRow(label, checked, onClick, enabled, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
