// Stand-in for Compose's DragGestureNode: x the accumulated delta, canDrag whether a change may
// start a drag, isListeningForEvents whether the drag coroutine runs, channel its events, and its
// coroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public class DragGestureNode {
    public long x;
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
