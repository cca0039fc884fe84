// Stand-in for Compose ui-graphics' ImageBitmap on Android: the Bitmap it wraps.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
