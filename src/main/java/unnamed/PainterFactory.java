/*
 * Chooses a painter for an image source. Bitmap sources get a bitmap painter with the given scale
 * type, drawable sources get a drawable-backed painter, and any other source gets a fallback
 * painter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class PainterFactory {

    public static final KeyedAction painterPool = new KeyedAction(11);

    public static final PainterBase createPainter(ImageSource source, Context context, int scaleType) {
        Object painter;
        if (source instanceof BitmapSource) {
            Bitmap bitmap = ((BitmapSource) source).bitmap;
            BitmapImage image = new BitmapImage(bitmap);
            return BitmapPainters.create(image, scaleType);
        } else if (source instanceof DrawableSource) {
            android.content.res.Resources res = context.getResources();
            // mutate gives this painter its own drawable state, so changes made through it do not
            // reach other users of the same resource.
            android.graphics.drawable.Drawable drawable = DrawableLoader.load(source, res).mutate();
            return new DrawableBackedPainter(drawable);
        } else {
            painter = new FallbackPainter(source);
            return (FallbackPainter) painter;
        }
    }
}
