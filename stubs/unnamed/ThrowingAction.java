// Stand-in for CameraX's image-close listener: told when an image is closed.
package unnamed;

public interface ThrowingAction {
    void onComplete(CloseableItem item) throws Exception;
}
