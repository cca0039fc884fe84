// Stand-in for CameraX's surface edge: the output linked to it as its consumer, until it is closed.
package unnamed;

public final class SettableSurfaceEdge {
    public LinkedSurfaceOutput consumer;
    public boolean closed;

    public void ensureNotClosed() throws ClosedSurfaceException {
        if (closed) {
            throw new ClosedSurfaceException("Edge is already closed.");
        }
    }
}
