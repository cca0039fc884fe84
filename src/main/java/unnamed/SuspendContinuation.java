package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendedState state;

    public int savedInt;

    public Object getToInt;

    public int toInt;

    public final ResumableTask task;

    public SuspendContinuation(ResumableTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.getToInt = result;
        // Sets the sign bit of toInt before re-entering the task; getToInt holds the resumed
        // result.
        this.toInt |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
