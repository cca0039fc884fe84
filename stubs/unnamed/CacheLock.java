// Stand-in for the lock of Compose's typeface cache.
package unnamed;

public final class CacheLock {
}
