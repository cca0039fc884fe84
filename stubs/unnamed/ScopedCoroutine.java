// Stand-in for kotlinx.coroutines' ScopeCoroutine taken as (continuation, context); a child's
// cancellation is asked of isRecoverable.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ScopedCoroutine extends ScopeCoroutine {
    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public boolean isRecoverable(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return isRecoverable(cause);
    }
}
