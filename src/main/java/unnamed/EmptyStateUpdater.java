/*
 * Holds the arguments of one RecentEmptyState call, so the composer can replay it when it has only
 * a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts RecentDesignsKt.RecentEmptyState with its arguments. */
public final class EmptyStateUpdater implements Function2 {
    public final Function0 onScanClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public EmptyStateUpdater(Function0 onScanClick, Modifier modifier, int changed, int kind) {
        this.onScanClick = onScanClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed is the stored flag word; the changed parameter shadows its name and is
        // ignored. The stored word goes in with its low bit set.
        RecentDesignsKt.RecentEmptyState(onScanClick, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
