// Stand-in for Compose's snapshot state factories: mutableStateOf, derivedStateOf, collectAsState,
// rememberUpdatedState.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFactory {
    private StateFactory() {
    }

    public static ContentState mutableStateOf(Object value) {
        return new ContentState(value);
    }

    // Recomputed on each read; readers recompose with everything else
    public static ReadableState derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }

    // The flow's values land in a remembered state, collected while the caller stays composed
    public static ContentState collectAsState(Flow flow, Composer composer) {
        ContentState state = (ContentState) composer.remember(
                () -> new ContentState(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null));
        Effects.launchedEffect(composer, (scope, continuation) -> flow.collect((value, next) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), flow);
        return state;
    }

    // A remembered state that always holds the latest value it was given
    public static ContentState rememberUpdatedState(Object value, Composer composer) {
        ContentState state = (ContentState) composer.remember(() -> new ContentState(value));
        state.setValue(value);
        return state;
    }
}
