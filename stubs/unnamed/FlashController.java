// Stand-in for CameraX's CameraController as its camera selection sees it: the selected lens (mode, as
// FlashMode: ON the front camera, OFF the back one), the image capture's settings and a listener.
package unnamed;

public class FlashController extends ViewController {
    public FlashMode mode = FlashMode.OFF;
    public final Settings settings = new Settings();
    public CameraListener listener;
    public Object camera;
    public int sensorOrientation;
    public int displayRotation;

    public void runOnCamera(Runnable task) {
        task.run();
    }

    public static class Settings {
        public int flashType;

        public int getFlashType() {
            return flashType;
        }
    }
}
