// Stand-in for kotlinx.coroutines' DispatchedContinuation as a reusable continuation's delegate:
// while it is claimed for reuse, handleException postpones a cancellation instead of applying it.
package unnamed;

import kotlin.coroutines.Continuation;

public class DispatchedDelegate {
    public final Continuation continuation;
    public boolean claimed;
    public Throwable postponed;

    public DispatchedDelegate(Continuation continuation) {
        this.continuation = continuation;
    }

    public boolean handleException(Throwable cause) {
        if (!claimed) {
            return false;
        }
        postponed = cause;
        return true;
    }
}
