// Static-helper holder (outlined throws).
package unnamed;

public final class ErrorLog {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void log(String message) {
        android.util.Log.e("ArModelViewer", message);
    }
}
