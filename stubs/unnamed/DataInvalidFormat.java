// Stand-in for SceneView's ARSessionFailure.DataInvalidFormat.
package unnamed;

import com.google.ar.core.exceptions.DataInvalidFormatException;

public final class DataInvalidFormat extends SessionFailure {
    public final DataInvalidFormatException cause;

    public DataInvalidFormat(DataInvalidFormatException cause) {
        this.cause = cause;
    }
}
