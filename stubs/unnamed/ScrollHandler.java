// Stand-in for the holder of the ScrollScope that Compose's animateScrollBy scrolls through.
package unnamed;

public final class ScrollHandler {
    public Object scrollable;

    public ScrollHandler(Object scrollable) {
        this.scrollable = scrollable;
    }
}
