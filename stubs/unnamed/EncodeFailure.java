// Stand-in for CameraX's EncodeException.
package unnamed;

public class EncodeFailure extends Exception {
    public EncodeFailure(String message) {
        super(message);
    }
}
