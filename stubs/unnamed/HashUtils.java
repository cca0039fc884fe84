// Static-helper holder (outlined string building of generated toString methods).
package unnamed;

public final class HashUtils {
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String describe(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
