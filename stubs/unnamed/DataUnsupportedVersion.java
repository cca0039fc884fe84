// Stand-in for SceneView's ARSessionFailure.DataUnsupportedVersion.
package unnamed;

import com.google.ar.core.exceptions.DataUnsupportedVersionException;

public final class DataUnsupportedVersion extends SessionFailure {
    public final DataUnsupportedVersionException cause;

    public DataUnsupportedVersion(DataUnsupportedVersionException cause) {
        this.cause = cause;
    }
}
