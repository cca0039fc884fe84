// Stand-in for the consumer a surface owner hands its surface to.
package unnamed;

import android.view.Surface;

public interface SurfaceConsumer {
    void onSurface(Surface surface);
}
