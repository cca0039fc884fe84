// Stand-in for Compose's typeface cache: a lock, a table of recent results and one of lasting ones.
package unnamed;

public class FontCache {
    public final Object lock = new CacheLock();
    public final Object recent = new LruTable();
    public final Object permanent = new HashTable();
}
