package unnamed;

import android.util.LruCache;

/**
 * Static holder for a shared {@link LruCache} of up to 10 entries.
 */
public abstract class LruCacheHolder {

    /**
     * Each entry has size 1 by default, so the limit counts entries. The least recently used entry
     * is evicted first.
     */
    public static final LruCache CACHE = new LruCache(10);
}
