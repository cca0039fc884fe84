// Static-helper holder (outlined string building).
package unnamed;

public final class StringFormat {
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
