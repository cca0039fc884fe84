// Stand-in for ML Kit's telemetry failure listener: a failed send pauses sending from that time on.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

public class LogFailureListener implements OnFailureListener {
    private final long timeMillis;
    private final Throttler throttler;

    public LogFailureListener(long timeMillis, Throttler throttler) {
        this.timeMillis = timeMillis;
        this.throttler = throttler;
    }

    @Override
    public void onFailure(Exception e) {
        ((AtomicLong) throttler.lastFailureTime).set(timeMillis);
    }
}
