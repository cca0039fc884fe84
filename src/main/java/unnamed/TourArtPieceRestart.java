/*
 * Holds the arguments of one call to a tour art piece so that the same call can be made again on a
 * given Composer; invoke chooses the drawing by kind and passes the saved value and flag along
 * with the updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the tour's art by kind: 0 drawWaveArt, 1 drawShadowBar, 2 drawPhoneArt. */
public final class TourArtPieceRestart implements Function2 {
    public final float value;
    public final boolean flag;
    public final int changed;
    public final int kind;

    public TourArtPieceRestart(float value, boolean flag, int changed, int kind) {
        this.value = value;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        if (kind == 0) {
            TourScreenKt.drawWaveArt(value, flag, composer, flags);
        } else if (kind == 1) {
            TourScreenKt.drawShadowBar(value, flag, composer, flags);
        } else {
            // Every kind other than 0 and 1 lands here, not only kind 2.
            TourScreenKt.drawPhoneArt(value, flag, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
