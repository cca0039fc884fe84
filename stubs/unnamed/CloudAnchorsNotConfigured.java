// Stand-in for SceneView's ARSessionFailure.CloudAnchorsNotConfigured.
package unnamed;

import com.google.ar.core.exceptions.CloudAnchorsNotConfiguredException;

public final class CloudAnchorsNotConfigured extends SessionFailure {
    public final CloudAnchorsNotConfiguredException cause;

    public CloudAnchorsNotConfigured(CloudAnchorsNotConfiguredException cause) {
        this.cause = cause;
    }
}
