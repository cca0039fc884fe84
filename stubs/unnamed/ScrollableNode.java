// Stand-in for Compose's scrollable node as its drag-stop callback reads it.
package unnamed;

public class ScrollableNode {
    public ScrollAxis orientation = ScrollAxis.Vertical;
    public boolean reverseDirection;
    public final ScrollLogic scrollLogic = new ScrollLogic();

    public boolean isReversed() {
        return reverseDirection;
    }

    public static class ScrollLogic {
        public boolean reverse;

        // A velocity along the axis, packed as the vertical component of a Velocity
        public long toDelta(float velocity) {
            return Float.floatToRawIntBits(reverse ? -velocity : velocity) & 0xffffffffL;
        }
    }
}
