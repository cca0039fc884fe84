/*
 * ScopedCoroutine built from a parent continuation and a context; it answers false to
 * isRecoverable for every throwable, whatever its type.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonRetryingSupervisor extends ScopedCoroutine {
    public NonRetryingSupervisor(Continuation parentContinuation, CoroutineContext context) {
        super(parentContinuation, context);
    }


    @Override
    public final boolean isRecoverable(Throwable th) {
        return false;
    }
}
