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
}
