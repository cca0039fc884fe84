// Stand-in for Compose ui's DelegatableNode.requireCoordinator(kind).
package unnamed;

public final class NodeKinds {
    public static Coordinator requireCoordinator(ModifierNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Could not find a coordinator for the node");
        }
        // Ignores kind, where Compose may pick the wrapped coordinator.
        return node.coordinator;
    }
}
