// Stand-in for SceneView's ARSessionFailure.UnavailableUserDeclinedInstallation.
package unnamed;

import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

/**
 * Keeps the ARCore exception that made the session unavailable.
 */
public final class UnavailableUserDeclinedInstallation extends SessionFailure {
    public final UnavailableUserDeclinedInstallationException cause;

    public UnavailableUserDeclinedInstallation(UnavailableUserDeclinedInstallationException cause) {
        this.cause = cause;
    }
}
