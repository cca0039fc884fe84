// Stand-in for ML Kit's telemetry throttler: its client and the time of the last failed send (-1: none).
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public class Throttler {
    public final AtomicLong lastFailureTime = new AtomicLong(-1L);
    public final LogClient client = new LogClient();

    public Throttler(Context context, int kind) {
    }
}
