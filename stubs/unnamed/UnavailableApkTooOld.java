// Stand-in for SceneView's ARSessionFailure.UnavailableApkTooOld.
package unnamed;

import com.google.ar.core.exceptions.UnavailableApkTooOldException;

/**
 * Keeps the ARCore exception that made the session unavailable.
 */
public final class UnavailableApkTooOld extends SessionFailure {
    public final UnavailableApkTooOldException cause;

    public UnavailableApkTooOld(UnavailableApkTooOldException cause) {
        this.cause = cause;
    }
}
