/*
 * Fills a rounded rectangle in the middle of the draw surface, coloured with the primary colour at
 * an alpha that rises with progress.
 */
package unnamed;

import android.graphics.Paint;

/** The tour's phone art (kind 1): a phone outline in the primary colour, lit as progress goes. */
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneArtDrawBlock implements Function1 {
    public final long primary;
    public final int kind;
    public final float progress;

    public PhoneArtDrawBlock(long primary, int kind, float progress) {
        this.primary = primary;
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope) {
        DrawSurface surface = (DrawSurface) scope;
        float width = surface.size >>> 32;
        float height = (int) surface.size;
        // The rectangle is phoneWidth wide and twice as tall, so its height equals the smaller
        // side. For example, 400 by 600 gives x from 100 to 300 and y from 100 to 500.
        float phoneWidth = Math.min(width, height) / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha runs from 0.1 at progress 0 to 0.3 at progress 1.
        paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(primary, 0.1f + 0.2f * progress)));
        surface.canvas.drawRoundRect((width - phoneWidth) / 2, height / 2 - phoneWidth, (width + phoneWidth) / 2, height / 2 + phoneWidth,
                phoneWidth / 6, phoneWidth / 6, paint);
        return Unit.INSTANCE;
    }
}
