/*
 * Draws a faint filled disc in the middle of a DrawSurface's canvas, with a primary-colored ring
 * around it whose radius grows with progress.
 */
package unnamed;

import android.graphics.Paint;

/** The tour's accent art: a primary ring that grows with progress around a plain centre. */
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccentRingDrawBlock implements Function1 {
    public final float progress;
    public final long primary;
    public final long onSurfaceVariant;
    public final long onSurface;

    public AccentRingDrawBlock(float progress, long primary, long onSurfaceVariant, long onSurface) {
        this.progress = progress;
        this.primary = primary;
        this.onSurfaceVariant = onSurfaceVariant;
        this.onSurface = onSurface;
    }

    @Override
    public Object invoke(Object scope) {
        DrawSurface surface = (DrawSurface) scope;
        // Width is taken from the upper 32 bits of size, height from the lower 32.
        float width = surface.size >>> 32;
        float height = (int) surface.size;
        // The disc's radius is a quarter of the shorter side: on 400×300 it is 75, the stroke is
        // 75/8 = 9.375, and at progress 0.5 the ring sits at radius 112.5.
        float radius = Math.min(width, height) / 4;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(onSurfaceVariant, 0.3f)));
        surface.canvas.drawCircle(width / 2, height / 2, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(ColorValue.toArgb(primary));
        surface.canvas.drawCircle(width / 2, height / 2, radius * (1 + progress), paint);
        return Unit.INSTANCE;
    }
}
