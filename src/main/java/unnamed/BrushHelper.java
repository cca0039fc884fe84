/*
 * Static helpers that turn outlines into path geometry or fill draws, clamp a paint alpha, and
 * pack a rectangle's size. Positions and sizes travel as one long carrying two float bit patterns,
 * the first value in the high 32 bits and the second masked into the low 32.
 */
package unnamed;

import android.text.TextPaint;

public abstract class BrushHelper {
    /**
     * Only the three outline kinds are handled. Any other kind reaches Logger.unreachable.
     */
    public static final void addOutline(AndroidPath target, Outline outline) {
        if (outline instanceof RectangleOutline) {
            AndroidPath.addRect(target, ((RectangleOutline) outline).rect);
            return;
        }
        if (outline instanceof RoundedOutline) {
            AndroidPath.addRoundRect(target, ((RoundedOutline) outline).roundRect);
            return;
        }
        if (outline instanceof GenericOutline) {
            AndroidPath.addPath(target, ((GenericOutline) outline).path);
            return;
        }
        Logger.unreachable();
    }

    /**
     * Fills the outline with packedColor at alpha 1. A rectangle goes through drawRect from its
     * top-left with packedSize, and a rounded outline through its prebuilt path when present, else
     * through its bounds and radius. A generic outline is drawn from its path, and any other kind
     * reaches Logger.unreachable.
     */
    public static void drawOutline(DrawScope drawScope, Outline outline, long packedColor) {
        if (outline instanceof RectangleOutline) {
            BoundsRect bounds = ((RectangleOutline) outline).rect;
            float left = bounds.left;
            float top = bounds.top;
            long leftBits = Float.floatToRawIntBits(left);
            // Offsets and sizes are packed as two floats in one long
            drawScope.drawRect(packedColor, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32,
                    packedSize(bounds), 1.0F, 3);
            return;
        }
        boolean z = outline instanceof RoundedOutline;
        PaintDefaults paintDefaults = PaintDefaults.DEFAULT;
        if (z) {
            RoundedOutline rounded = (RoundedOutline) outline;
            AndroidPath path = rounded.roundRectPath;
            // A prebuilt roundRectPath is drawn as an image. Otherwise a rounded rect is drawn
            // from the roundRect bounds.
            if (path != null) {
                drawScope.drawImageNew(path, packedColor, 1.0F, paintDefaults);
                return;
            }
            RoundRect roundRect = rounded.roundRect;
            float top = roundRect.top;
            float left = roundRect.left;
            // Only the high 32 bits of cornerRadius are read, and that one radius is packed into
            // both halves of the last argument.
            float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.right - left;
            float height = roundRect.bottom - top;
            drawScope.drawLineImpl(packedColor, topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius), paintDefaults);
            return;
        }
        if (outline instanceof GenericOutline) {
            drawScope.drawImageNew(((GenericOutline) outline).path, packedColor, 1.0F, paintDefaults);
            return;
        }
        Logger.unreachable();
    }

    /**
     * Maps an alpha fraction to 0..255. NaN leaves the paint unchanged; other values are clamped
     * to [0, 1], then scaled and rounded, so 0.5 becomes Math.round(127.5) = 128.
     */
    public static final void setPaintAlpha(TextPaint paint, float f) {
        if (!Float.isNaN(f)) {
            if (f < 0.0f) {
                f = 0.0f;
            }
            if (f > 1.0f) {
                f = 1.0f;
            }
            paint.setAlpha(Math.round(f * 255.0f));
        }
    }

    /**
     * For a rect from (10, 20) to (30, 50), width 20 goes in the high half and height 30 in the
     * low half.
     */
    public static final long packedSize(BoundsRect bounds) {
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }
}
