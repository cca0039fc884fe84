/*
 * Recomposes RecentDesignsList with the stored click handler. The flags handed to invoke are
 * ignored; the saved changed value, with its lowest bit set and passed through
 * ComposerUtils.updateChangedFlags, is used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts RecentDesignsKt.RecentDesignsList with its arguments. */
public final class ListUpdater implements Function2 {
    public final int changed;
    public final Function1 onOpenCard;

    public ListUpdater(int changed, Function1 onOpenCard) {
        this.changed = changed;
        this.onOpenCard = onOpenCard;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RecentDesignsKt.RecentDesignsList(onOpenCard, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
