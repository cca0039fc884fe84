// Stand-in for Compose's DrawScope: the canvas and the size drawn in.
package unnamed;

import android.graphics.Canvas;

public class DrawSurface {
    public final Canvas canvas;
    // Packed width and height
    public final long size;

    public DrawSurface(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }
}
