// Stand-in for the Compose ui holder of the node ids already known (ComposableLambdaImpl kind 1).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class NodeTracker {
    public final Set<Object> knownIds = new HashSet<>();
}
