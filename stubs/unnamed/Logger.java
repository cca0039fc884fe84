// Static-helper holder (outlined logging and failure calls).
package unnamed;

import android.util.Log;

public final class Logger {
    /** An impossible platform state: fails at once. */
    public static void fatal(String message) {
        throw new IllegalStateException(message);
    }

    public static void err(String message) {
        Log.e("ArModelViewer", message);
    }

    public static void wrn(String message) {
        Log.w("ArModelViewer", message);
    }

    /** A sealed type's missing branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
