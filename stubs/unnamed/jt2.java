// Stand-in for Compose's SnapPosition.Start holder and rememberPagerState (generated name).
package unnamed;

public final class jt2 {
    public static final ys2 a = new ys2();

    private jt2() {
    }

    // rememberPagerState(initialPage, pageCount)
    public static iq0 b(int initialPage, kotlin.jvm.functions.Function0 pageCount, Composer composer, int changed) {
        return (iq0) composer.remember(() -> new iq0(initialPage, pageCount));
    }
}
