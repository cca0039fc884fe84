// Stand-in for Compose's pager helpers: c whether a fling goes back, a the offset of
// the current page in pixels.
package unnamed;

public final class PagerSnapHelpers {
    private PagerSnapHelpers() {
    }

    public static boolean c(PagerLayoutState state, float velocity) {
        return velocity < 0;
    }

    public static float a(PagerLayoutState state) {
        return state.currentPageOffsetFraction * state.getPageSizeWithSpacing();
    }
}
