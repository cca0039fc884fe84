// Stand-in for Compose animation's Transition as a seekable state drives it: its target and play time.
package unnamed;

public class TransitionTarget {
    public Object target;
    public long playTimeNanos;

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setPlayTime(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }
}
