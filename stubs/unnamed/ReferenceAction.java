// Stand-in for a lambda reading a reference (kind 1: the pending action, taken out of it).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ReferenceAction implements Function0 {
    public final AtomicReference reference;
    public final int kind;

    public ReferenceAction(AtomicReference reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return reference.getAndSet(null);
    }
}
