// Stand-in for kotlin's wrapper continuation that a suspend function started without interception
// reports to (its result passes straight on to the completion).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class StartedCoroutine extends RestrictedContinuationImpl {
    public StartedCoroutine(Continuation completion) {
        super(completion);
    }

    /**
     * Each call only rethrows a failure or passes the result on, where kotlin's wrapper runs the
     * suspend function on its first call.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
