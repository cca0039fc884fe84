// Stand-in for the owner of a suspend function handle(first, second) that a HandlerContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    Object handle(Object first, Object second, Continuation continuation);
}
