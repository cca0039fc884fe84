/*
 * Cancel handler that turns its job's state into an exception for a child continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ContinuationCancelHandler extends CancelHandler {

    public final ChildContinuation continuation;

    public ContinuationCancelHandler(ChildContinuation childContinuation) {
        this.continuation = childContinuation;
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Job instance = getState();
        ChildContinuation childContinuation = this.continuation;
        Throwable resolveException = childContinuation.resolveException(instance);
        // The parent gets the exception only if the continuation already completed. Otherwise, or
        // if the parent declines it, the continuation is resumed with it and disposed if still not
        // completed.
        if (!childContinuation.isCompleted() || !childContinuation.parent.handleException(resolveException)) {
            childContinuation.resumeWithException(resolveException);
            if (!childContinuation.isCompleted()) {
                childContinuation.dispose();
            }
        }
    }
}
