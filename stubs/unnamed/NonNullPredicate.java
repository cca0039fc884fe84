// Stand-in for kotlin.sequences' filterNotNull predicate (merged lambda kind 2): true for an element
// that is not null.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NonNullPredicate implements Function1 {
    private final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element != null;
    }
}
