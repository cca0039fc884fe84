// Stand-in for Compose ui's SemanticsNode: id, layout node, configuration, its semantics modifier node and
// coordinator, parent and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticsTreeNode {
    public final int id;
    public final UiNode layoutNode;
    public final boolean isFake;
    public final SemanticsConfig unmergedConfig = new SemanticsConfig();
    public ModifierNode element;
    public SemanticsTreeNode parent;
    public final List<SemanticsTreeNode> children = new ArrayList<>();

    public SemanticsTreeNode(int id, UiNode layoutNode, boolean isFake) {
        this.id = id;
        this.layoutNode = layoutNode;
        this.isFake = isFake;
    }

    public SemanticsConfig config() {
        // Always the unmerged config, even where Compose would merge descendants.
        return unmergedConfig;
    }

    public SemanticsNodeElement findCoordinator() {
        return element;
    }

    public Coordinator coordinator() {
        return element != null ? element.coordinator : layoutNode.nodeChain.outerCoordinator;
    }

    public BoundsRect boundsInRoot() {
        Coordinator coordinator = coordinator();
        return coordinator != null && coordinator.tail.attached ? coordinator.boundsInRoot() : BoundsRect.ZERO;
    }

    public SemanticsTreeNode parent() {
        return parent;
    }

    // getChildren with its defaults (mask)
    public static List childrenOf(int mask, SemanticsTreeNode node) {
        // The mask is ignored, so every stored child returns, fake ones included, where Compose
        // filters by its flags.
        return node.children;
    }
}
