/*
 * Moves the tour forward: on the last page invoke runs exit and returns its result, elsewhere it
 * asks scrollToPage for the page after the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The tour's next button: the next page, or the exit from the last one. */
public final class TourNextAction implements Function0 {
    public final boolean isLastPage;
    public final Function0 exit;
    public final Function1 scrollToPage;
    public final PagerState pagerState;

    public TourNextAction(boolean isLastPage, Function0 exit, Function1 scrollToPage, PagerState pagerState) {
        this.isLastPage = isLastPage;
        this.exit = exit;
        this.scrollToPage = scrollToPage;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke() {
        // isLastPage is fixed when the action is built, while the current page is read at click
        // time; for example, from page 2 it asks for page 3.
        return isLastPage ? exit.invoke() : scrollToPage.invoke(pagerState.getCurrentPage() + 1);
    }
}
