// Stand-in for SceneView's ARSessionFailure.PlaybackFailed.
package unnamed;

import com.google.ar.core.exceptions.PlaybackFailedException;

public final class PlaybackFailed extends SessionFailure {
    public final PlaybackFailedException cause;

    public PlaybackFailed(PlaybackFailedException cause) {
        this.cause = cause;
    }
}
