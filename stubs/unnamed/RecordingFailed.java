// Stand-in for SceneView's ARSessionFailure.RecordingFailed.
package unnamed;

import com.google.ar.core.exceptions.RecordingFailedException;

public final class RecordingFailed extends SessionFailure {
    public final RecordingFailedException cause;

    public RecordingFailed(RecordingFailedException cause) {
        this.cause = cause;
    }
}
