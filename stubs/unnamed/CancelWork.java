// Stand-in for the work that replaces a previous job (kind 15): the previous job is cancelled first.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class CancelWork implements Function2 {
    public final Job previous;
    public final JobHolder holder;

    public CancelWork(Job previous, JobHolder holder, Object continuation, int kind) {
        this.previous = previous;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
