// Stand-in for Compose's pager helpers: isBackwardFling whether a fling goes back, currentPageOffset
// the offset of the current page in pixels.
package unnamed;

public final class PagerSnapHelpers {
    private PagerSnapHelpers() {
    }

    public static boolean isBackwardFling(PagerLayoutState state, float velocity) {
        return velocity < 0;
    }

    public static float currentPageOffset(PagerLayoutState state) {
        return state.currentPageOffsetFraction * state.getPageSizeWithSpacing();
    }
}
