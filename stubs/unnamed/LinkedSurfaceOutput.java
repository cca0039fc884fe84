// Stand-in for CameraX's surface output: a surface with its format and size, and the future that
// completes when the output is closed.
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.SettableFuture;

public final class LinkedSurfaceOutput {
    public final Surface surface;
    public final int format;
    public final Size size;
    public final SurfaceCallback successCallback;
    public final SurfaceCallback errorCallback;
    public final CloseFuture closeFuture = new CloseFuture();

    public LinkedSurfaceOutput(Surface surface, int format, Size size, SurfaceCallback successCallback, SurfaceCallback errorCallback) {
        this.surface = surface;
        this.format = format;
        this.size = size;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    public static final class CloseFuture {
        public final SettableFuture<Object> delegate = SettableFuture.create();
    }
}
