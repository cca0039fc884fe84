// Static-helper holder (outlined string building of generated toString methods; the hash a compact
// hash index spreads its keys by).
package unnamed;

public final class HashUtils {
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String describe(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a generated hashCode over an int: (hash + value) * prime. */
    public static int mix(int value, int hash, int prime) {
        return (hash + value) * prime;
    }

    public static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }
}
