/*
 * Stores the step, animate flag and changed bits of one tourPage call so that invoke can repeat it
 * on a given Composer, after setting the lowest changed bit and passing the bits through
 * updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TourScreenKt.tourPage (kind 2). */
public final class TourPageRestart implements Function2 {
    public final TourStep step;
    public final boolean animate;
    public final int changed;
    public final int kind;

    public TourPageRestart(TourStep step, boolean animate, int changed, int kind) {
        this.step = step;
        this.animate = animate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TourScreenKt.tourPage(step, animate, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
