// Stand-in for SceneView's ARSessionFailure.CameraNotAvailable.
package unnamed;

import com.google.ar.core.exceptions.CameraNotAvailableException;

public final class CameraNotAvailable extends SessionFailure {
    public final CameraNotAvailableException cause;

    public CameraNotAvailable(CameraNotAvailableException cause) {
        this.cause = cause;
    }
}
