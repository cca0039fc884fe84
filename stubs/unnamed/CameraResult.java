// Stand-in for CameraX's capture result.
package unnamed;

public interface CameraResult {
    /** The camera2 result underneath (a TotalCaptureResult for a finished capture). */
    Object getResult();
}
