// Stand-in for Compose ui's semantics modifier: the stand-in's views carry no semantics, so the modifier
// is left as it is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeProperties {
    private NodeProperties() {
    }

    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // The properties block never runs here, while Compose runs it to fill the node's
        // semantics.
        return modifier;
    }
}
