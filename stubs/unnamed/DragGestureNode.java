// Stand-in for Compose's DragGestureNode: nodeOffset the node's accumulated offset during a drag,
// canDrag whether a change may start a drag, isListeningForEvents whether the drag coroutine runs,
// channel its events, and its coroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public class DragGestureNode {
    public long nodeOffset;
    public final Predicate canDrag;
    public boolean isListeningForEvents;
    public Channel<Object> channel;
    private final CoroutineScope scope;

    public DragGestureNode(Predicate canDrag, CoroutineScope scope) {
        this.canDrag = canDrag;
        this.scope = scope;
    }

    public CoroutineScope getCoroutineScope() {
        return scope;
    }

    public interface Predicate {
        Object invoke(Object change);
    }
}
