// Stand-in for Compose's drag coroutine (generated name): it ends the drag when started (the stand-in's
// views scroll by themselves).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class gx0 implements Function2 {
    public final hx0 node;

    public gx0(hx0 node, Object continuation) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.w = false;
        return Unit.INSTANCE;
    }
}
