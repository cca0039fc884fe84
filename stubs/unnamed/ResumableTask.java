// Stand-in for the owner of a suspend function execute() that a SuspendContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableTask {
    Object execute(Continuation continuation);
}
