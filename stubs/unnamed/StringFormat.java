// Static-helper holder (outlined string building).
package unnamed;

public final class StringFormat {
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /** One step of a generated hashCode: (hash + value's hash) * prime. */
    public static int hashWith(int hash, int prime, String value) {
        return (hash + value.hashCode()) * prime;
    }

    public static String withOffset(int offset, String text) {
        return text + offset;
    }

    public static int hashWithLong(int hash, int prime, long value) {
        return (hash + Long.hashCode(value)) * prime;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
