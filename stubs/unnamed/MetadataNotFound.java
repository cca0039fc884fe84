// Stand-in for SceneView's ARSessionFailure.MetadataNotFound.
package unnamed;

import com.google.ar.core.exceptions.MetadataNotFoundException;

/**
 * Session failure holding ARCore's MetadataNotFoundException.
 */
public final class MetadataNotFound extends SessionFailure {
    public final MetadataNotFoundException cause;

    public MetadataNotFound(MetadataNotFoundException cause) {
        this.cause = cause;
    }
}
