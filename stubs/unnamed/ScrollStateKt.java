// Stand-in for Compose's rememberPagerState(pageCount).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollStateKt {
    private ScrollStateKt() {
    }

    public static LazyListState rememberState(Function0 pageCount, Composer composer) {
        return (LazyListState) composer.remember(() -> new LazyListState(pageCount));
    }
}
