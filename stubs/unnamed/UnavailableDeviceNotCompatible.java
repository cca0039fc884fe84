// Stand-in for SceneView's ARSessionFailure.UnavailableDeviceNotCompatible.
package unnamed;

import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

/**
 * Keeps the ARCore exception that made the session unavailable.
 */
public final class UnavailableDeviceNotCompatible extends SessionFailure {
    public final UnavailableDeviceNotCompatibleException cause;

    public UnavailableDeviceNotCompatible(UnavailableDeviceNotCompatibleException cause) {
        this.cause = cause;
    }
}
