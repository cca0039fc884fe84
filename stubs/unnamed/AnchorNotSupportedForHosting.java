// Stand-in for SceneView's ARSessionFailure.AnchorNotSupportedForHosting.
package unnamed;

import com.google.ar.core.exceptions.AnchorNotSupportedForHostingException;

public final class AnchorNotSupportedForHosting extends SessionFailure {
    public final AnchorNotSupportedForHostingException cause;

    public AnchorNotSupportedForHosting(AnchorNotSupportedForHostingException cause) {
        this.cause = cause;
    }
}
