// Stand-in for CameraX's surface-output callback.
package unnamed;

public interface SurfaceCallback {
}
