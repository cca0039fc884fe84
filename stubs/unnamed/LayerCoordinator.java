// Stand-in for Compose ui's layer coordinator: the layer scope shared by all graphics-layer blocks.
package unnamed;

public final class LayerCoordinator {
    public static final LayerScope sharedLayerScope = new LayerScope();

    private LayerCoordinator() {
    }
}
