// Stand-in for Compose's drag coroutine: it ends the drag when started (the stand-in's
// views scroll by themselves).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragGestureCoroutine implements Function2 {
    public final DragGestureNode node;

    public DragGestureCoroutine(DragGestureNode node, Object continuation) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Compose's drag coroutine keeps reading drag events from the node's channel, but this
        // stub reads none and stops listening at once.
        node.isListeningForEvents = false;
        return Unit.INSTANCE;
    }
}
