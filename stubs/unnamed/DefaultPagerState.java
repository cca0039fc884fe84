// Stand-in for Compose's PagerState: the page count comes from the given function.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultPagerState {
    public static final StateCompanion companion = new StateCompanion();

    public final Function0 pageCount;

    public DefaultPagerState(Function0 pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }
}
