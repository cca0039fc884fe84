/*
 * Hands out the single SentPhotoCache kept in SentPhotoCache.instance. The cache is built on first
 * use; later calls return the stored one, whatever context they pass.
 */
package unnamed;

import android.content.Context;

/**
 * Merged companion objects; 17 is SentPhotoCache's, which keeps one cache for the whole process.
 */
public final class SentPhotoCacheCompanion {
    public final int kind;

    public SentPhotoCacheCompanion(int kind) {
        this.kind = kind;
    }

    public final SentPhotoCache get(Context context) {
        SentPhotoCache cache = SentPhotoCache.instance;
        if (cache == null) {
            // The second check inside the lock stops two callers that both saw null from each
            // building a cache.
            synchronized (this) {
                cache = SentPhotoCache.instance;
                if (cache == null) {
                    // Only the application context is passed on, never the caller's own context.
                    cache = new SentPhotoCache(context.getApplicationContext());
                    SentPhotoCache.instance = cache;
                }
            }
        }
        return cache;
    }
}
