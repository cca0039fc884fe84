// Stand-in for SceneView's ARSessionFailure.Fatal.
package unnamed;

import com.google.ar.core.exceptions.FatalException;

public final class Fatal extends SessionFailure {
    public final FatalException cause;

    public Fatal(FatalException cause) {
        this.cause = cause;
    }
}
