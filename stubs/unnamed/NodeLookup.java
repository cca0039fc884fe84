// Stand-in for Compose ui's DelegatableNode.requireLayoutNode.
package unnamed;

/**
 * Gives the node's layout node, throwing when it has none.
 */
public final class NodeLookup {
    public static UiNode requireLayoutNode(Node node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
