/*
 * Re-invokes one of two composables with five captured arguments, serving as the restart lambda
 * for either one. The five untyped fields are cast to the parameter types of whichever composable
 * kind selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts, by kind, RecentDesignsKt.RecentItemCard (1) and GetStartedScreen (2). */
public final class RecentDesignsRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int kind;

    public RecentDesignsRestart(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 1 selects RecentItemCard; every other kind, not just 2, calls
        // GetStartedScreen. A field of the wrong type for the chosen call fails with a
        // ClassCastException.
        if (kind == 1) {
            RecentDesignsKt.RecentItemCard((RecentEntry) first, (Function0) second, (Function0) third, (Function0) fourth,
                    (Function0) fifth, (Composer) composer, flags);
        } else {
            RecentDesignsKt.GetStartedScreen((Function0) first, (Function1) second, (Function1) third, (Function0) fourth,
                    (Function0) fifth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
