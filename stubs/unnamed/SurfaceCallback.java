// Stand-in for CameraX's surface-output callback: told of a new surface.
package unnamed;

public interface SurfaceCallback {

    void onSurfaceUpdate(android.view.Surface surface);
}
