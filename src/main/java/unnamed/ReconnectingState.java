/*
 * Value type for a reconnecting connection state; two instances are equal exactly when their
 * delayMs values match.
 */
package unnamed;

public final class ReconnectingState implements ConnectionState {

    public final long delayMs;

    public ReconnectingState(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReconnectingState)) return false;

        ReconnectingState that = (ReconnectingState) object;
        return delayMs == that.delayMs;
    }

    @Override
    public final int hashCode() {
        // Uses Long's hash, (int)(v ^ (v >>> 32)), so equal delays always give equal hashes.
        return Long.valueOf(delayMs).hashCode();
    }

    @Override
    public final String toString() {
        return "Reconnecting(" +
                "delayMs=" + delayMs +
                ")";
    }
}
