// Stand-in for Compose ui-graphics' Canvas over an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
