// Stand-in for CameraX's ImageCaptureException.
package unnamed;

public class CaptureError extends Exception {
    public CaptureError(String message) {
        super(message);
    }
}
