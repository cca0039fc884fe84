// Stand-in for CameraX's stream spec.
package unnamed;

import android.util.Size;

public final class CaptureDefaults {
    public final Size resolution;

    public CaptureDefaults(Size resolution) {
        this.resolution = resolution;
    }
}
