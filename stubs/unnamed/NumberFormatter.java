// Stand-in for a static-helper holder: a message followed by a number.
package unnamed;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String append(int value, String message) {
        return message + value;
    }
}
