// Stand-in for SceneView's ARSessionFailure.ImageInsufficientQuality.
package unnamed;

import com.google.ar.core.exceptions.ImageInsufficientQualityException;

public final class ImageInsufficientQuality extends SessionFailure {
    public final ImageInsufficientQualityException cause;

    public ImageInsufficientQuality(ImageInsufficientQualityException cause) {
        this.cause = cause;
    }
}
