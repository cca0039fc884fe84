/*
 * Recomposes one of the tour's two mode art composables with the stored animate flag: kind 0 calls
 * modeChipRow and every other kind modeIconChip. The flags handed in are ignored; the saved
 * changed value, with its lowest bit set and passed through ComposerUtils.updateChangedFlags, goes
 * to either call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the tour's mode art by kind: 0 modeChipRow, 1 modeIconChip. */
public final class ModeArtRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final boolean animate;

    public ModeArtRestart(int changed, int kind, boolean animate) {
        this.changed = changed;
        this.kind = kind;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        if (kind == 0) {
            TourScreenKt.modeChipRow(animate, (Composer) composerArg, flags);
        } else {
            TourScreenKt.modeIconChip(animate, (Composer) composerArg, flags);
        }
        return Unit.INSTANCE;
    }
}
