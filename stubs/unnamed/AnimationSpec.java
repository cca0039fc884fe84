// Stand-in for the Compose animation-core spec base that LinearDelaySpec extends: two specs, a mode,
// and the play time it reads.
package unnamed;

public abstract class AnimationSpec<T> {
    public final DurationSpec first;
    public final DurationSpec second;
    public final int mode;

    public AnimationSpec(DurationSpec first, DurationSpec second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    public abstract long getValueFromNanos(long playTimeNanos);
}
