// Stand-in for Compose's OverscrollEffect: a scroll passes through it.
package unnamed;

public interface OverscrollHandler {
    void applyToScroll(long delta, int source, Object scrollBlock);
}
