// Stand-in for Compose's Transition as a seek reads it (the total duration of its animations), or as
// a pointer-input handler starts it: from the coordinator's place to (x, y) with its spec.
package unnamed;

public final class Transition {
    public final ContentState totalDurationNanos;
    public final Coordinator coordinator;
    public final Object spec;
    public final Float x;
    public final Float y;

    public Transition(long totalDurationNanos) {
        this.totalDurationNanos = new ContentState(totalDurationNanos);
        this.coordinator = null;
        this.spec = null;
        this.x = null;
        this.y = null;
    }

    public Transition(Coordinator coordinator, Object spec, Float x, Float y, Object completion) {
        this.totalDurationNanos = new ContentState(0L);
        this.coordinator = coordinator;
        this.spec = spec;
        this.x = x;
        this.y = y;
    }
}
