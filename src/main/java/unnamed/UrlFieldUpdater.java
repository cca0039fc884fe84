/*
 * Keeps the dismiss and submit callbacks and the changed bits of one UrlInputField call so that
 * the call can be made again on a given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts RecentDesignsKt.UrlInputField with its arguments. */
public final class UrlFieldUpdater implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final int changed;
    public final int kind;

    public UrlFieldUpdater(Function0 onDismiss, Function1 onSubmit, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // UrlInputField takes the flags first and the Composer second, ahead of both callbacks, in
        // a different order from the other restart calls.
        RecentDesignsKt.UrlInputField(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer, onDismiss, onSubmit);
        return Unit.INSTANCE;
    }
}
