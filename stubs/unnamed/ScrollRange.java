// Stand-in for a Compose foundation scroll state's offset and its maximum.
package unnamed;

public class ScrollRange {
    public final MutableFloatState offset;
    public final MutableFloatState max;

    public ScrollRange(float offset, float max) {
        this.offset = new MutableFloatState(offset);
        this.max = new MutableFloatState(max);
    }
}
