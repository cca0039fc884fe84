// Stand-in for SceneView's ARSessionFailure.ResourceExhausted.
package unnamed;

import com.google.ar.core.exceptions.ResourceExhaustedException;

public final class ResourceExhausted extends SessionFailure {
    public final ResourceExhaustedException cause;

    public ResourceExhausted(ResourceExhaustedException cause) {
        this.cause = cause;
    }
}
