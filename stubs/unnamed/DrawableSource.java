// Stand-in for an image loader's DrawableImage: an image held as a Drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableSource implements ImageSource {
    public final Drawable drawable;

    public DrawableSource(Drawable drawable) {
        this.drawable = drawable;
    }
}
