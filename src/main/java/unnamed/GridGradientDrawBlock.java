/*
 * Paints a tour stage background on a DrawSurface's canvas: kind 0 draws a faint grid with a
 * primary dot placed by progress, and any other kind draws a primary band rising from the bottom
 * as progress grows. A new anti-aliased Paint serves each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The tour's stage art of kind 0 (a grid in the first colour with a primary dot moving over it) and kind 1 (the primary colour washing over the stage as progress goes), drawn plainly. */
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridGradientDrawBlock implements Function1 {
    public final long color;
    public final float progress;
    public final long primary;
    public final int kind;

    public GridGradientDrawBlock(long color, float progress, long primary, int kind) {
        this.color = color;
        this.progress = progress;
        this.primary = primary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawSurface surface = (DrawSurface) scope;
        Canvas canvas = surface.canvas;
        float width = surface.size >>> 32;
        float height = (int) surface.size;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (kind == 0) {
            paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(color, 0.2f)));
            // One step, an eighth of the width, spaces lines both ways, so cells are square: width
            // 800 gives step 100, vertical lines at 100 to 700, and with height 400 horizontal
            // lines at 100, 200 and 300.
            float step = width / 8;
            for (float x = step; x < width; x += step) {
                canvas.drawLine(x, 0, x, height, paint);
            }
            for (float y = step; y < height; y += step) {
                canvas.drawLine(0, y, width, y, paint);
            }
            paint.setColor(ColorValue.toArgb(primary));
            // The dot's radius is a third of the step; progress 0.5 centres it horizontally.
            canvas.drawCircle(width * progress, height / 2, step / 3, paint);
        } else {
            // Alpha runs from 0.1 at progress 0 to 0.3 at progress 1.
            paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(primary, 0.1f + 0.2f * progress)));
            // The band's top is height * (1 - progress): height 400 at progress 0.25 starts it at
            // 300.
            canvas.drawRect(0, height * (1 - progress), width, height, paint);
        }
        return Unit.INSTANCE;
    }
}
