// Stand-in for an outlined step of Compose's generated toString: appendFloatAndEnd appends a float and
// the closing char.
package unnamed;

public final class FloatToStringStep {
    public static String appendFloatAndEnd(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
