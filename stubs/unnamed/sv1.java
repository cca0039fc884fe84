// Stand-in for Compose's VelocityTracker.addPointerInputChange (generated name).
package unnamed;

public final class sv1 {
    private sv1() {
    }

    public static void d(c63 tracker, lz2 change, long offset) {
        tracker.positions.add(change.c);
    }
}
