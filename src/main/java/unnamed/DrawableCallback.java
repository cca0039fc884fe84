/*
 * Drawable.Callback that forwards a drawable's redraw and scheduling requests to a
 * DrawableBackedPainter and to the shared main Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallback implements Drawable.Callback {
    public final DrawableBackedPainter painter;

    public DrawableCallback(DrawableBackedPainter painter) {
        this.painter = painter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        DrawableBackedPainter painter = this.painter;
        // Raises the painter's invalidateTick counter by one, so 3 becomes 4. It then stores the
        // drawable's intrinsic size again, because an invalidated drawable may now report a new
        // size.
        ContentState mutableState = painter.invalidateTick;
        mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
        long intrinsicSize = DrawablePainterSupport.intrinsicSize(painter.drawable);
        painter.intrinsicSizeState.setValue(new PackedSize(intrinsicSize));
    }

    /**
     * Posts the runnable at the given uptime-based time on the handler held by mainHandler. The
     * drawable argument is not used.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        ((Handler) DrawablePainterSupport.mainHandler.getValue()).postAtTime(runnable, when);
    }

    /**
     * Removes every pending post of this runnable from that same handler, whichever drawable
     * asked.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        ((Handler) DrawablePainterSupport.mainHandler.getValue()).removeCallbacks(runnable);
    }
}
