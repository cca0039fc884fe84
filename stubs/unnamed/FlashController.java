// Stand-in for CameraX's flash control of a camera controller: the mode, the camera's settings and a listener.
package unnamed;

public class FlashController {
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
