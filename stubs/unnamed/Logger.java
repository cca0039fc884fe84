// Static-helper holder (outlined logging and failure calls).
package unnamed;

public final class Logger {
    /** An impossible platform state: fails at once. */
    public static void fatal(String message) {
        throw new IllegalStateException(message);
    }
}
