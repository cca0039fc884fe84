// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as a job's child: parent is its
// dispatched delegate, isCompleted tells that it is reusable, resumeWithException cancels it once
// and dispose detaches it from the job.
package unnamed;

import kotlin.Result;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public class ChildContinuation {
    public final DispatchedDelegate parent;
    public final boolean reusable;
    public DisposableHandle handle;
    public Throwable cancelCause;

    public ChildContinuation(DispatchedDelegate parent, boolean reusable) {
        this.parent = parent;
        this.reusable = reusable;
    }

    public Throwable resolveException(Job job) {
        return job.getCancellationException();
    }

    public boolean isCompleted() {
        return reusable;
    }

    public void resumeWithException(Throwable cause) {
        if (cancelCause == null) {
            cancelCause = cause;
            parent.continuation.resumeWith(new Result.Failure(cause));
        }
    }

    public void dispose() {
        if (handle != null) {
            handle.dispose();
            handle = null;
        }
    }

    // Under the same name, a library receiver of update events: the last one
    public UpdateEvent lastUpdate;

    public void handleUpdate(UpdateEvent event) {
        lastUpdate = event;
    }
}
