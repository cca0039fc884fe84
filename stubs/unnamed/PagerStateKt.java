// Stand-in for Compose's SnapPosition.Start holder and rememberPagerState.
package unnamed;

public final class PagerStateKt {
    public static final SnapPosition a = new SnapPosition();

    private PagerStateKt() {
    }

    // rememberPagerState(initialPage, pageCount)
    public static PagerState rememberPagerState(int initialPage, kotlin.jvm.functions.Function0 pageCount, Composer composer, int changed) {
        return (PagerState) composer.remember(() -> new PagerState(initialPage, pageCount));
    }
}
