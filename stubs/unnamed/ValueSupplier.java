// Stand-in for a merged library Function0 that supplies a value it holds (the hosting activity for the
// navigation graph, a size for a path's placement).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ValueSupplier(int kind) {
        this(kind, null);
    }

    public ValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
