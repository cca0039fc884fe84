// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as suspendCancellableCoroutine makes it: the
// caller waits in it until it is resumed or cancelled.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumableSlot {
    final CancellableContinuationImpl continuation;

    public ResumableSlot(int resumeMode, Continuation delegate) {
        continuation = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public void prepare() {
        continuation.initCancellability();
    }

    public Object resultOrSuspend() {
        return continuation.getResult();
    }

    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
