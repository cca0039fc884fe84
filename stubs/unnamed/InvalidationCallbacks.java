// Stand-in for Compose ui's coordinator callbacks: a state a coordinator's draw block read has changed,
// so its layer is drawn again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvalidationCallbacks {
    public static final Function1 ON_DRAW_CHANGED = coordinator -> {
        ((Coordinator) coordinator).invalidateLayer();
        return Unit.INSTANCE;
    };

    private InvalidationCallbacks() {
    }
}
