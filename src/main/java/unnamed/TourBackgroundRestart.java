/*
 * Holds one call's progress and changed bits so a tour background drawing can be run again: kind 0
 * draws the grid art, 1 the gradient background and any other kind the accent background, all with
 * the same derived flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the tour's art by kind: 0 drawGridArt, 1 drawGradientBackground, 2 drawAccentBackground. */
public final class TourBackgroundRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final float progress;

    public TourBackgroundRestart(int changed, int kind, float progress) {
        this.changed = changed;
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the saved changed value is set before updateChangedFlags.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        if (kind == 0) {
            TourScreenKt.drawGridArt(progress, composer, flags);
        } else if (kind == 1) {
            TourScreenKt.drawGradientBackground(progress, composer, flags);
        } else {
            TourScreenKt.drawAccentBackground(progress, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
