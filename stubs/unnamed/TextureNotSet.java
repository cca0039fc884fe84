// Stand-in for SceneView's ARSessionFailure.TextureNotSet.
package unnamed;

import com.google.ar.core.exceptions.TextureNotSetException;

/**
 * Keeps the ARCore exception that caused the session failure.
 */
public final class TextureNotSet extends SessionFailure {
    public final TextureNotSetException cause;

    public TextureNotSet(TextureNotSetException cause) {
        this.cause = cause;
    }
}
