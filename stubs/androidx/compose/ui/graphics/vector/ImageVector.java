// Stand-in for Compose's ImageVector: a named vector image of paths in a viewport; the stand-in
// draws it as a drawable, each path filled with the tint (a placeholder's with its own colour).
package androidx.compose.ui.graphics.vector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogoKt;
import unnamed.PathBuilder;

public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final ArrayList<List> paths = new ArrayList<>();
    // A placeholder's own colour, fixed by its name; null for an icon drawn from its paths
    public Integer color;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    // What the icon is filled with: a placeholder's colour mixed with a third of the tint, in the tint's
    // alpha, so that a control's states still differ
    public int fill(int tint) {
        if (color == null) {
            return tint;
        }
        return Color.argb(Color.alpha(tint), (2 * Color.red(color) + Color.red(tint)) / 3,
                (2 * Color.green(color) + Color.green(tint)) / 3, (2 * Color.blue(color) + Color.blue(tint)) / 3);
    }

    public Drawable toDrawable(int tint) {
        return new Shape(fill(tint));
    }

    public final class Shape extends Drawable {
        public final int fill;
        public final boolean placeholder = color != null;

        Shape(int fill) {
            this.fill = fill;
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(fill);
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            // The path data is scaled from the viewport to the bounds, while Compose's ImageVector
            // keeps defaultWidth and defaultHeight as Dp, not plain floats.
            canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
            for (List nodes : paths) {
                PathBuilder builder = new PathBuilder();
                LogoKt.drawPathData(nodes, builder);
                canvas.drawPath(builder.path, paint);
            }
            canvas.restore();
        }

        /**
         * The alpha and colour filter given here are ignored, so draw always paints with fill as
         * it stands.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
