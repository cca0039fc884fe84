// Stand-in for Compose ui's SemanticsNodeWithAdjustedBounds: a node and its visible bounds.
package unnamed;

public final class NodeWithBounds {
    public final SemanticsTreeNode node;
    public final IntBounds bounds;

    public NodeWithBounds(SemanticsTreeNode node, IntBounds bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
