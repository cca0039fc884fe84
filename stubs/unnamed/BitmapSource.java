// Stand-in for an image loader's BitmapImage: an image held as a Bitmap.
package unnamed;

import android.graphics.Bitmap;

public class BitmapSource implements ImageSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
