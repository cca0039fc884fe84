// Stand-in for a camera controller's listener of camera setting changes.
package unnamed;

public interface CameraListener {
    void onChanged(Object camera, FlashController.Settings settings, int sensorOrientation, int displayRotation);
}
