// Stand-in for CameraX's merged surface-edge runnable; kind 1 unlinks a closed output from its edge.
package unnamed;

public final class EdgeCallback implements Runnable {
    public final Object target;
    public final int kind;

    public EdgeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("EdgeCallback kind " + kind);
        }
        ((SettableSurfaceEdge) target).consumer = null;
    }
}
