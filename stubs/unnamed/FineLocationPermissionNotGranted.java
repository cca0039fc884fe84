// Stand-in for SceneView's ARSessionFailure.FineLocationPermissionNotGranted.
package unnamed;

import com.google.ar.core.exceptions.FineLocationPermissionNotGrantedException;

public final class FineLocationPermissionNotGranted extends SessionFailure {
    public final FineLocationPermissionNotGrantedException cause;

    public FineLocationPermissionNotGranted(FineLocationPermissionNotGrantedException cause) {
        this.cause = cause;
    }
}
