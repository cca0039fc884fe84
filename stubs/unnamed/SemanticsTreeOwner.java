// Stand-in for Compose ui's SemanticsOwner: the root semantics node.
package unnamed;

public final class SemanticsTreeOwner {
    public final SemanticsTreeNode root;

    public SemanticsTreeOwner(SemanticsTreeNode root) {
        this.root = root;
    }

    public SemanticsTreeNode rootNode() {
        return root;
    }
}
