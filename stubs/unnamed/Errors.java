// Stand-in for a library-internal static-helper holder (string building, encoder refusals, Compose's
// set-composite-key-hash update).
package unnamed;

public final class Errors {
    public static String concatInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder format(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The error an encoder throws for a value it does not write. */
    public static RuntimeException rejectField(Object value) {
        return new UnsupportedOperationException("No encoder for " + (value == null ? "null" : value.getClass().getName()));
    }

    /** Remembers a node's key hash and applies it to the node. */
    public static void recordNode(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        ComposerSetter.set(composer, setter, value);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** One step of a generated hashCode over a float: (hash + value's hash) * prime. */
    public static int mixFloat(int hash, int prime, float value) {
        return (hash + Float.hashCode(value)) * prime;
    }

    public static String concatFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
