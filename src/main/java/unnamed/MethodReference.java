/*
 * Acts as a bound function reference to one of two VrViewState actions, chosen by functionId and
 * run on the stored receiver. Any id other than 8 runs resetPosition, so 9 is only what callers
 * pass. The name, signature and flags go to FunctionReferenceImpl, which describes the reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound references to VrViewState's actions: 8 recenter(), 9 resetPosition(). */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int functionId;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public Object invoke() {
        VrViewState vrState = (VrViewState) receiver;
        if (functionId == 8) {
            vrState.recenter();
        } else {
            vrState.resetPosition();
        }
        return Unit.INSTANCE;
    }
}
