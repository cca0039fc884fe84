// Stand-in for SceneView's ARSessionFailure.NotTracking.
package unnamed;

import com.google.ar.core.exceptions.NotTrackingException;

/**
 * Session failure holding ARCore's NotTrackingException.
 */
public final class NotTracking extends SessionFailure {
    public final NotTrackingException cause;

    public NotTracking(NotTrackingException cause) {
        this.cause = cause;
    }
}
