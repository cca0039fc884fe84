// Stand-in for Compose's VelocityTracker.addPointerInputChange.
package unnamed;

public final class VelocityTrackerKt {
    private VelocityTrackerKt() {
    }

    public static void addPointerInputChange(VelocityTracker tracker, PointerInputChange change, long offset) {
        // Offset and time are dropped; Compose keeps each position's uptime.
        tracker.positions.add(change.position);
    }
}
