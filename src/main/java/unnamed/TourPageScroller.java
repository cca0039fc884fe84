/*
 * Moves the pager when called with a page number: invoke casts the argument to Integer and passes
 * it straight to pagerState.scrollToPage, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Moves the tour's pager to a page (kind 15). */
public final class TourPageScroller implements Function1 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int kind;

    public TourPageScroller(CoroutineScope scope, PagerState pagerState, int kind) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        // An argument that is not an Integer fails with ClassCastException.
        pagerState.scrollToPage((Integer) page);
        return Unit.INSTANCE;
    }
}
