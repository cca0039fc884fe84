// Stand-in for Compose ui's NodeCoordinator: the chain's tail node and where the layout sits in the root.
package unnamed;

public class Coordinator {
    public final Node tail = new Node();
    // Packed offset of the layout's origin in the root
    public long rootPosition;

    public long positionInRoot(long local) {
        return wn2.e(rootPosition, local);
    }
}
