package unnamed;

import kotlinx.coroutines.Job;

public final class ContinuationCancelHandler extends CancelHandler {

    public final SuspendResult continuation;

    public ContinuationCancelHandler(SuspendResult suspendResult) {
        this.continuation = suspendResult;
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Job instance = getState();
        SuspendResult suspendResult = this.continuation;
        Throwable resolveException = suspendResult.resolveException(instance);
        if (!suspendResult.isCompleted() || !suspendResult.parent.handleException(resolveException)) {
            suspendResult.resumeWithException(resolveException);
            if (!suspendResult.isCompleted()) {
                suspendResult.dispose();
            }
        }
    }
}
