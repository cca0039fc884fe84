// Stand-in for Compose's Outline: the shape's rectangle with its corner radius, in pixels.
package unnamed;

import android.graphics.RectF;

public class ShapeOutline {
    public final RectF bounds;
    public final float radius;

    public ShapeOutline(RectF bounds, float radius) {
        this.bounds = bounds;
        this.radius = radius;
    }
}
