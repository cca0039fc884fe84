/*
 * Keeps the page number, exit callback and changed bits of one tourContent call and makes that
 * call again when invoked with a Composer, with the lowest changed bit set before
 * updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts TourScreenKt.tourContent. */
public final class TourContentRestart implements Function2 {
    public final int page;
    public final int changed;
    public final Function0 exit;

    public TourContentRestart(int page, int changed, Function0 exit) {
        this.page = page;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TourScreenKt.tourContent(page, exit, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
