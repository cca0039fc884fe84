// Stand-in for Compose's nested-scroll dispatcher of a scrollable: the logic it scrolls.
package unnamed;

public class ScrollDispatcher {
    public final ScrollController target;

    public ScrollDispatcher(ScrollController target) {
        this.target = target;
    }
}
