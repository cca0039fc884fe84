// Stand-in for Compose foundation's ContentInViewNode: how far its container must scroll to bring the
// requested content into view.
package unnamed;

public class ScrollNode {
    public float offset;

    public static float resolveTarget(ScrollNode node, ScrollRequest request) {
        return request.calculateScrollDistance(node.offset);
    }
}
