// Stand-in for SceneView's ARSessionFailure.SessionUnsupported.
package unnamed;

import com.google.ar.core.exceptions.SessionUnsupportedException;

public final class SessionUnsupported extends SessionFailure {
    public final SessionUnsupportedException cause;

    public SessionUnsupported(SessionUnsupportedException cause) {
        this.cause = cause;
    }
}
