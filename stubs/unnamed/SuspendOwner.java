// Stand-in for the owner of a suspend function resume(long, Object) that a ContinuationImpl re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object resume(long value, Object argument, Continuation continuation);
}
