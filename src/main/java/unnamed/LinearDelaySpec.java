/*
 * An animation spec whose getValueFromNanos returns its nanosecond input unchanged.
 */
package unnamed;

public final class LinearDelaySpec extends AnimationSpec {
    @Override
    public final long getValueFromNanos(long j) {
        return j;
    }

    public LinearDelaySpec(DurationSpec durationSpec, DurationSpec durationSpec2, int i) {
        super(durationSpec, durationSpec2, i);
    }
}
