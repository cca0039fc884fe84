package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * SentPhotoCache's memory cache of photo bitmaps by id, its size counted in bytes.
 */
public final class tn3 extends LruCache<String, Bitmap> {
    public tn3(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
