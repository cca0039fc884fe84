// Stand-in for Compose's ScrollingLogic: its orientation, overscroll and scroll state; a scroll moves
// the state by the delta along the axis.
package unnamed;

public class ScrollController {
    public ScrollOrientation orientation = ScrollOrientation.Vertical;
    public int source;
    public OverscrollHandler overscroll;
    public final ScrollState scrollState = new ScrollState();
    public final Object scrollBlock = new Object();
    public final Object scrollScope = new Object();

    /**
     * Adds the delta unclamped, with no nested-scroll or overscroll pass as in Compose; scope and
     * source go unread.
     */
    public void performScroll(Object scope, long delta, int source) {
        float along = Float.intBitsToFloat((int) (orientation == ScrollOrientation.Horizontal ? delta >> 32 : delta));
        scrollState.position += along;
    }

    public static class ScrollState {
        public float position;
        public float max;

        public boolean canScrollForward() {
            return position < max;
        }

        public boolean canScrollBackward() {
            return position > 0;
        }
    }
}
