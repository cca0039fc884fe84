/*
 * Resume frame for a suspending SuspendingReader.read. On resume it stores the result, sets the
 * sign bit of label and calls read again with itself.
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingReader owner;

    public SuspendingContinuation(SuspendingReader owner, Continuation continuation){
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit marks this frame as resumed, so read carries on from label instead of
        // starting with a new frame.
        this.label |= Integer.MIN_VALUE;
        final Object result = this.owner.read(this);
        return result;
    }
}
