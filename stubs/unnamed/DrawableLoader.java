// Stand-in for an image loader's Image.asDrawable(resources).
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(ImageSource source, Resources resources) {
        if (source instanceof DrawableSource) {
            return ((DrawableSource) source).drawable;
        }
        if (source instanceof BitmapSource) {
            return new BitmapDrawable(resources, ((BitmapSource) source).bitmap);
        }
        throw new IllegalArgumentException("No drawable for " + source);
    }
}
