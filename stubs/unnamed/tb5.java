// Stand-in for Compose's pager helpers (generated name): c whether a fling goes back, a the offset of
// the current page in pixels.
package unnamed;

public final class tb5 {
    private tb5() {
    }

    public static boolean c(gt2 state, float velocity) {
        return velocity < 0;
    }

    public static float a(gt2 state) {
        return state.currentPageOffsetFraction * state.o();
    }
}
