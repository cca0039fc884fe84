// Stand-in for the owner of a suspend function read() that a SuspendingContinuation re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingReader {
    Object read(Continuation continuation);
}
