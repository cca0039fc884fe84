// Stand-in for a static-helper holder of string building.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
