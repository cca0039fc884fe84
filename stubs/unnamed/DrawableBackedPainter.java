// Stand-in for accompanist's DrawablePainter: a Drawable as a painter, with the states a redraw or a
// size change of the drawable updates.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableBackedPainter extends PainterBase {
    public final Drawable drawable;
    public final ContentState invalidateTick = new ContentState(0);
    public final ContentState intrinsicSizeState;

    public DrawableBackedPainter(Drawable drawable) {
        this.drawable = drawable;
        this.intrinsicSizeState = new ContentState(new PackedSize(DrawablePainterSupport.intrinsicSize(drawable)));
    }
}
