// Stand-in for Compose ui's LayoutCoordinates.findRootCoordinates.
package unnamed;

public final class Coordinates {
    public static Coordinator findRoot(Coordinator coordinator) {
        while (coordinator.parent != null) {
            coordinator = coordinator.parent;
        }
        return coordinator;
    }
}
