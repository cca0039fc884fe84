// Stand-in for Compose foundation's BringIntoViewSpec: the scroll that brings content at an offset into
// view (by default all of it).
package unnamed;

public class ScrollRequest {
    /**
     * Returns the offset even for content already in view; Compose's default gives zero.
     */
    public float calculateScrollDistance(float offset) {
        return offset;
    }
}
