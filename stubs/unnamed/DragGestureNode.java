// Stand-in for Compose's DragGestureNode: x the accumulated delta, r whether a change
// may start a drag, w whether the drag coroutine runs, u its channel of events, E0() its scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public class DragGestureNode {
    public long x;
    public final Predicate r;
    public boolean w;
    public Channel<Object> u;
    private final CoroutineScope scope;

    public DragGestureNode(Predicate r, CoroutineScope scope) {
        this.r = r;
        this.scope = scope;
    }

    public CoroutineScope E0() {
        return scope;
    }

    public interface Predicate {
        Object d(Object change);
    }
}
