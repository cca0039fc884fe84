// Stand-in for the block a recomposer's run loop runs with its parent frame clock.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface RunnerBody {
    Object run(CoroutineScope scope, MonotonicFrameClock parentFrameClock, Continuation continuation);
}
