/*
 * Recomposes one of the tour screen's selectable pieces when Compose restarts it. The captured
 * item, selection flag and defaults are replayed into selectableLabel or selectableIcon, depending
 * on kind.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Restarts the tour's selectable pieces by kind: 1 selectableLabel, 2 selectableIcon. */
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableItemRestart implements Function2 {
    public final Object item;
    public final boolean selected;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SelectableItemRestart(Object item, boolean selected, int changed, int defaults, int kind) {
        this.item = item;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The lowest bit is set on the captured flags before updateChangedFlags, as every restart
        // lambda here does. Both branches get the same resulting flags.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Any kind other than 1 takes the icon branch, and item must then be an ImageVector or the
        // cast throws.
        if (kind == 1) {
            TourScreenKt.selectableLabel((String) item, selected, (Composer) composerArg, flags, defaults);
        } else {
            TourScreenKt.selectableIcon((ImageVector) item, selected, (Composer) composerArg, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
