// Stand-in for Compose ui's LayoutNode: its children, node chain, measure state and remeasure requests.
package unnamed;

public class UiNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodeChain = new NodeChain();
    // Set when the node takes part in lookahead
    public Object modifiers;
    // The node's children
    public final VectorListView modifierInfo = new VectorListView(new MutableVector(new UiNode[16]));
    private boolean remeasurePending;

    public boolean isRemeasurePending() {
        return remeasurePending;
    }

    public static void requestRemeasure(UiNode node, boolean forceRequest, int flags) {
        node.remeasurePending = true;
    }

    public static void requestLookaheadRemeasure(UiNode node, boolean forceRequest, int flags) {
        node.layoutDelegate.lookaheadPending = true;
    }

    public static final class LayoutDelegate {
        public final MeasureState measureState = new MeasureState();
        public MeasureState lookaheadState;
        public boolean lookaheadPending;
    }

    public static final class MeasureState {
        public boolean invalidated;
    }

    public boolean placed;
    public boolean attached;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isAttached() {
        return attached;
    }

    public static final class NodeChain {
        public Node headNode = new Node();
        public Coordinator innerCoordinator = new Coordinator();
        public Coordinator outerCoordinator = innerCoordinator;
    }
}
