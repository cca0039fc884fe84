// Stand-in for SceneView's ARSessionFailure.SessionNotPaused.
package unnamed;

import com.google.ar.core.exceptions.SessionNotPausedException;

public final class SessionNotPaused extends SessionFailure {
    public final SessionNotPausedException cause;

    public SessionNotPaused(SessionNotPausedException cause) {
        this.cause = cause;
    }
}
