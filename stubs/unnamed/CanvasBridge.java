// Stand-in for Compose ui-graphics' AndroidCanvas helpers: the Android canvas under a Compose canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasBridge {
    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
