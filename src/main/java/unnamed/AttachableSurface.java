/*
 * Attaches to and detaches from a SurfaceTexture, and can then be released.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface AttachableSurface {
    void attach(SurfaceTexture surfaceTexture);

    void detach(SurfaceTexture surfaceTexture);

    void release();
}
