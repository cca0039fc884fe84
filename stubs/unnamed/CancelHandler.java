// Stand-in for kotlinx.coroutines' JobNode: a handler on a job (getState), told when the job is
// cancelled; handlesCancellation says it runs as soon as the job is cancelling.
package unnamed;

import kotlinx.coroutines.Job;

public abstract class CancelHandler {
    public Job job;

    public final Job getState() {
        return job;
    }

    public abstract boolean handlesCancellation();

    public abstract void onCancelled(Throwable cause);
}
