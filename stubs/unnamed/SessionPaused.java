// Stand-in for SceneView's ARSessionFailure.SessionPaused.
package unnamed;

import com.google.ar.core.exceptions.SessionPausedException;

public final class SessionPaused extends SessionFailure {
    public final SessionPausedException cause;

    public SessionPaused(SessionPausedException cause) {
        this.cause = cause;
    }
}
