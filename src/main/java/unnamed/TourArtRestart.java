/*
 * Holds one call's stage, modifier, animate flag and changed bits so that tourArt can be called
 * again with them on the Composer given to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TourScreenKt.tourArt. */
public final class TourArtRestart implements Function2 {
    public final TourStage stage;
    public final Modifier modifier;
    public final boolean animate;
    public final int changed;

    public TourArtRestart(TourStage stage, Modifier modifier, boolean animate, int changed) {
        this.stage = stage;
        this.modifier = modifier;
        this.animate = animate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags come from the saved changed bits with the lowest bit set, not from changedArg.
        TourScreenKt.tourArt(stage, modifier, animate, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
