// Stand-in for Compose's InfiniteTransition: the time its animations started.
package unnamed;

import android.os.SystemClock;

public final class LoopTransition {
    public final long startMillis = SystemClock.uptimeMillis();
}
