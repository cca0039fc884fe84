// Stand-in for a holder of a coroutine Job that a lambda cancels.
package unnamed;

import kotlinx.coroutines.Job;

public class JobOwner {
    public final Job job;

    public JobOwner(Job job) {
        this.job = job;
    }
}
