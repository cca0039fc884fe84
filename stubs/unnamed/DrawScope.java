// Stand-in for Compose ui-graphics' DrawScope over an android.graphics.Canvas: fills a rectangle, a
// rounded rectangle or a path in a packed colour (sRGB ARGB in the high 32 bits).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawScope {
    public final Canvas canvas;

    public DrawScope(Canvas canvas) {
        this.canvas = canvas;
    }

    public DrawContext getContext() {
        return () -> new DrawCanvas(canvas);
    }

    // The canvas size, packed as two floats (width in the high half)
    public long getSize() {
        return (long) Float.floatToRawIntBits(canvas.getWidth()) << 32 | Float.floatToRawIntBits(canvas.getHeight()) & 0xFFFFFFFFL;
    }

    private static Paint paint(long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int argb = ColorValue.toArgb(color);
        paint.setColor(Math.round((argb >>> 24) * alpha) << 24 | argb & 0xFFFFFF);
        return paint;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        // blendMode is ignored in this stub, while Compose's drawRect applies it.
        canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, alpha));
    }

    // drawRoundRect
    public void drawLineImpl(long color, long topLeft, long size, long cornerRadius, PaintDefaults style) {
        // style is ignored here, so this always fills, while Compose's drawRoundRect strokes the
        // outline when given a Stroke style.
        canvas.drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), x(cornerRadius),
                y(cornerRadius), paint(color, 1f));
    }

    // drawPath
    public void drawImageNew(AndroidPath path, long color, float alpha, PaintDefaults style) {
        canvas.drawPath(path.path, paint(color, alpha));
    }
}
