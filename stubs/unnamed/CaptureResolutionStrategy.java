// Stand-in for CameraX's ResolutionStrategy: the size a capture is bounded by.
package unnamed;

import android.util.Size;

public final class CaptureResolutionStrategy {
    public final Size boundSize;

    public CaptureResolutionStrategy(Size boundSize) {
        this.boundSize = boundSize;
    }
}
