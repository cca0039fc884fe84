// Stand-in for CameraX's thread checks.
package unnamed;

import android.os.Looper;

/**
 * Throws IllegalStateException unless the calling thread's looper is the main looper.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
