// Stand-in for CameraX's error for a surface that is already closed.
package unnamed;

public final class ClosedSurfaceException extends Exception {
    public ClosedSurfaceException(String message) {
        super(message);
    }
}
