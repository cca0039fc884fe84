// Stand-in for Compose foundation's ContentInViewNode: a scrollable viewport (its size, its scroll) and
// the requests waiting to be brought into view.
package unnamed;

public final class ContentInViewNode {
    public final ScrollingLogic scrollingLogic;
    public final float viewportSize;
    public final BringIntoViewRequests bringIntoViewRequests = new BringIntoViewRequests();
    public boolean isAnimationRunning;
    public boolean trackingFocusedChild;

    public ContentInViewNode(ScrollingLogic scrollingLogic, float viewportSize) {
        this.scrollingLogic = scrollingLogic;
        this.viewportSize = viewportSize;
    }
}
