// Stand-in for CameraX's ImageProxy of a capture.
package unnamed;

public class CapturedImage implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
