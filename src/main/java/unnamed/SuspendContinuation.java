package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendedState state;

    public int savedInt;

    public Object result;

    public int label;

    public final ResumableTask task;

    public SuspendContinuation(ResumableTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering the task; result holds the resumed
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
