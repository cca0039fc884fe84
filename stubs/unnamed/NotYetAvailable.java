// Stand-in for SceneView's ARSessionFailure.NotYetAvailable.
package unnamed;

import com.google.ar.core.exceptions.NotYetAvailableException;

/**
 * Session failure holding ARCore's NotYetAvailableException.
 */
public final class NotYetAvailable extends SessionFailure {
    public final NotYetAvailableException cause;

    public NotYetAvailable(NotYetAvailableException cause) {
        this.cause = cause;
    }
}
