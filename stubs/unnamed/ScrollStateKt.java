// Stand-in for Compose's rememberPagerState(pageCount).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Uses plain remember, unlike Compose's rememberPagerState, which keeps the pager's page through
 * rememberSaveable.
 */
public final class ScrollStateKt {
    private ScrollStateKt() {
    }

    public static DefaultPagerState rememberState(Function0 pageCount, Composer composer) {
        return (DefaultPagerState) composer.remember(() -> new DefaultPagerState(pageCount));
    }
}
