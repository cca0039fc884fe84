// Stand-in for Compose ui's Modifier.Node: a node of the modifier chain with its kind masks and links.
package unnamed;

public class Node {
    public Node headNode = this;
    public boolean attached;
    // The next node down the chain
    public Node parent;
    // Kinds found in this node and the nodes below it
    public int flags;
    public int kindFlags;
    // The layout node whose chain holds this node
    public UiNode layoutNode;
}
