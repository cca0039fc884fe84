// Stand-in for a static-helper holder: the hash a compact hash index spreads its keys by.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }
}
