// Stand-in for material3's merged default factories of its composition locals; kind 10 makes the
// default shape scheme.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultShapesFactory implements Function0 {
    public final int kind;

    public DefaultShapesFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return new ShapeScheme();
        }
        throw new IllegalStateException("DefaultShapesFactory kind " + kind);
    }
}
