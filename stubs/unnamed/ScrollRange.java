// Stand-in for a Compose foundation scroll state's offset and its maximum.
package unnamed;

public class ScrollRange {
    public final OffsetState offset;
    public final OffsetState max;

    public ScrollRange(float offset, float max) {
        this.offset = new OffsetState(offset);
        this.max = new OffsetState(max);
    }
}
