// Stand-in for Compose's DragGestureNode (generated name): x the accumulated delta, r whether a change
// may start a drag, w whether the drag coroutine runs, u its channel of events, E0() its scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class hx0 {
    public long x;
    public final Predicate r;
    public boolean w;
    public on3 u;
    private final CoroutineScope scope;

    public hx0(Predicate r, CoroutineScope scope) {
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
