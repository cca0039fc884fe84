/*
 * An LruCache that weighs each bitmap by its byte count, so maxBytes caps the total bytes of the
 * cached bitmaps rather than how many there are.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * SentPhotoCache's memory cache of photo bitmaps by id, its size counted in bytes.
 */
public final class PhotoBitmapCache extends LruCache<String, Bitmap> {
    public PhotoBitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
