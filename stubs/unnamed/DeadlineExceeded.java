// Stand-in for SceneView's ARSessionFailure.DeadlineExceeded.
package unnamed;

import com.google.ar.core.exceptions.DeadlineExceededException;

public final class DeadlineExceeded extends SessionFailure {
    public final DeadlineExceededException cause;

    public DeadlineExceeded(DeadlineExceededException cause) {
        this.cause = cause;
    }
}
