// Stand-in for SceneView's ARSessionFailure.UnavailableArcoreNotInstalled.
package unnamed;

import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;

/**
 * Keeps the ARCore exception that made the session unavailable.
 */
public final class UnavailableArcoreNotInstalled extends SessionFailure {
    public final UnavailableArcoreNotInstalledException cause;

    public UnavailableArcoreNotInstalled(UnavailableArcoreNotInstalledException cause) {
        this.cause = cause;
    }
}
