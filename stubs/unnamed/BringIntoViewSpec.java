// Stand-in for Compose foundation's BringIntoViewSpec with its default: the least scroll that shows an
// item (offset and size within a container), none when it already shows.
package unnamed;

public class BringIntoViewSpec {
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        if (offset >= 0 && trailingEdge <= containerSize) {
            return 0f;
        }
        if (offset < 0 && trailingEdge > containerSize) {
            return 0f;
        }
        // Whichever edge is closer to its side of the container moves there.
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }
}
