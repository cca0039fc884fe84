/*
 * Turns a back press into a page move: invoke reads the pager's current page and hands the page
 * before it to scrollToPage.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The tour's way back a page, by Back (kind 0) or the previous button (kind 1). */
public final class TourBackAction implements Function0 {
    public final Function1 scrollToPage;
    public final PagerState pagerState;
    public final int kind;

    public TourBackAction(Function1 scrollToPage, PagerState pagerState, int kind) {
        this.scrollToPage = scrollToPage;
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Both kinds do the same here; from page 0 the value passed is -1, and no bound is
        // checked.
        return scrollToPage.invoke(pagerState.getCurrentPage() - 1);
    }
}
