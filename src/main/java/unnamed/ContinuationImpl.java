/*
 * Continuation for a suspending call on SuspendOwner: invokeSuspend saves the resumed value, sets
 * the sign bit of labelBits (0 becomes Integer.MIN_VALUE), and calls owner.resume(0L, null, this)
 * again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendOwner owner;
    public Object resultValue;
    public int labelBits;
    public long result;

    public ContinuationImpl(SuspendOwner suspendOwner, Continuation constraints) {
        super(constraints);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.resultValue = data;
        int b = this.labelBits;
        this.labelBits = b | Integer.MIN_VALUE;
        return owner.resume(0L, null, this);
    }
}
