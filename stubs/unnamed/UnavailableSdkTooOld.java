// Stand-in for SceneView's ARSessionFailure.UnavailableSdkTooOld.
package unnamed;

import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

/**
 * Keeps the ARCore exception that made the session unavailable.
 */
public final class UnavailableSdkTooOld extends SessionFailure {
    public final UnavailableSdkTooOldException cause;

    public UnavailableSdkTooOld(UnavailableSdkTooOldException cause) {
        this.cause = cause;
    }
}
