// Stand-in for Compose animation's SeekableTransitionState.SeekingAnimationState: an animation of the
// fraction toward the end, with its spec, velocity and times.
package unnamed;

public final class SeekAnimation {
    public Spec spec;
    public FloatVector velocity;
    public long progressNanos;
    public final FloatVector values = new FloatVector(0f);
    public long durationNanos;
    public boolean isComplete;
    public float startFraction;
    public long remainingNanos;

    // VectorizedAnimationSpec: the velocity at a play time
    public interface Spec {
        Object velocityAt(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector initialVelocity);
    }
}
