/*
 * Runs as a coroutine body that yields the bitmap for one key, preferring bytes already in hand
 * over reading the cached file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The bitmap of a sent photo (kind 2): decoded from its bytes when they are given, else read from the
 * cache's file for the key; a decoded bitmap is kept in the memory cache. Null when there is none.
 */
public final class DecodeBlock implements Function2 {
    public final byte[] bytes;
    public final SentPhotoCache cache;
    public final String key;
    public final int kind;

    public DecodeBlock(byte[] bytes, SentPhotoCache cache, String key, Continuation completion, int kind) {
        this.bytes = bytes;
        this.cache = cache;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // With bytes given, decodeByteArray returns null for data it cannot decode. Without bytes,
        // the file read runs inline as a CameraSetupCoroutine of kind 8 with the same scope and
        // continuation.
        Bitmap bitmap = bytes != null
                ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length)
                : (Bitmap) new CameraSetupCoroutine(cache, key, null, 8).invoke(scope, continuation);
        // Only a non-null result is put in the memory cache, so a failed decode leaves the key
        // unset there; a bitmap read from the file is put there too.
        if (bitmap != null) {
            cache.put(key, bitmap);
        }
        return bitmap;
    }
}
