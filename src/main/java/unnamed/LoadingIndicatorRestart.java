/*
 * Calls ArDesignScreens.LoadingIndicator again with the loading state and cancel callback captured
 * at the first call. The flags handed in are ignored; the saved changed value, with its lowest bit
 * set and passed through ComposerUtils.updateChangedFlags, goes in their place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The loading card's restart (kind 1): composes it again with the same arguments. */
public final class LoadingIndicatorRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final LoadingInfo loadingState;
    public final Function0 onCancel;

    public LoadingIndicatorRestart(int changed, int kind, LoadingInfo loadingState, Function0 onCancel) {
        this.changed = changed;
        this.kind = kind;
        this.loadingState = loadingState;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ArDesignScreens.LoadingIndicator(loadingState, onCancel, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
