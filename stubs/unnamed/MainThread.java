// Stand-in for CameraX's main-thread check.
package unnamed;

import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
