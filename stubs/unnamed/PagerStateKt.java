// Stand-in for Compose's PagerStateKt: SnapAlignmentStartToStart (the pager's start snap position,
// SnapPosition.Start) and rememberPagerState.
package unnamed;

public final class PagerStateKt {
    public static final SnapPosition SnapAlignmentStartToStart = new SnapPosition();

    private PagerStateKt() {
    }

    // rememberPagerState(initialPage, pageCount)
    public static PagerState rememberPagerState(int initialPage, kotlin.jvm.functions.Function0 pageCount, Composer composer, int changed) {
        return (PagerState) composer.remember(() -> new PagerState(initialPage, pageCount));
    }
}
