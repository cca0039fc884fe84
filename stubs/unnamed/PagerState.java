// Stand-in for Compose's PagerState: the current page, which scrolling sets.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerState {
    private final ContentState currentPage;
    public final Function0 pageCount;

    public PagerState(int initialPage, Function0 pageCount) {
        currentPage = new ContentState(initialPage);
        this.pageCount = pageCount;
    }

    public int getCurrentPage() {
        return (Integer) currentPage.getValue();
    }

    /**
     * The page is set at once on the calling thread, unlike Compose's scrollToPage, which is a
     * suspending call.
     */
    public void scrollToPage(int page) {
        int count = ((Number) pageCount.invoke()).intValue();
        currentPage.setValue(Math.max(0, Math.min(page, count - 1)));
    }
}
