// Stand-in for a merged library Function0 that supplies a value it holds (the hosting activity for the
// navigation graph, a size for a path's placement) or makes one (22: the camera screen's lens state).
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
        if (kind == 22) {
            // The camera screen's lens: the back one first
            return StateFactory.mutableStateOf(Boolean.FALSE);
        }
        return value;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
