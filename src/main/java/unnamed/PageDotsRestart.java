/*
 * Recomposes TourScreenKt.PageDots with the page count, current page and modifier saved at the
 * first call. The flags handed in are ignored; the saved changed value, with its lowest bit set
 * and passed through ComposerUtils.updateChangedFlags, is used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TourScreenKt.PageDots (kind 0). */
public final class PageDotsRestart implements Function2 {
    public final int count;
    public final int current;
    public final int changed;
    public final int kind;
    public final Modifier modifier;

    public PageDotsRestart(int count, int current, int changed, int kind, Modifier modifier) {
        this.count = count;
        this.current = current;
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TourScreenKt.PageDots(count, current, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
