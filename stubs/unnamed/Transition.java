// Stand-in for Compose's Transition as a seek reads it: the total duration of its animations.
package unnamed;

public final class Transition {
    public final ContentState totalDurationNanos;

    public Transition(long totalDurationNanos) {
        this.totalDurationNanos = new ContentState(totalDurationNanos);
    }
}
