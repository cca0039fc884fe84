// Stand-in for Compose's DrawScope.drawOutline: fills the outline with the brush.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void drawOutline(ContentDrawer drawer, ShapeOutline outline, FillBrush brush, float alpha, Object style, int mask) {
        // Alpha and style are ignored in this stub, while Compose's drawOutline applies both.
        fill(drawer.canvas, outline, brush);
    }

    public static void drawOutline(DrawSurface surface, ShapeOutline outline, FillBrush brush) {
        fill(surface.canvas, outline, brush);
    }

    static void fill(Canvas canvas, ShapeOutline outline, FillBrush brush) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(brush.argb());
        canvas.drawRoundRect(outline.bounds, outline.radius, outline.radius, paint);
    }
}
