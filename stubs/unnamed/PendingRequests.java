// Stand-in for androidx.core's font request worker state: the lock and the waiters per request key.
package unnamed;

public final class PendingRequests {
    public static final Object lock = new Object();
    public static final PendingMap pending = new PendingMap();
}
