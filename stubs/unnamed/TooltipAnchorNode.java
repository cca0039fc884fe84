// Stand-in for a material3 tooltip anchor's modifier node: its coroutine scope, the composition locals it
// reads, and where the tooltip was last asked for (a packed offset).
package unnamed;

import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;

public class TooltipAnchorNode {
    public final HashMap<Object, Object> locals = new HashMap<>();
    public long anchor;
    private final CoroutineScope scope;

    public TooltipAnchorNode(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope scope() {
        return scope;
    }
}
