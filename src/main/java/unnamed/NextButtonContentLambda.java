/*
 * Draws the tour's next button text from the isLastPage flag captured at creation: "Done" when
 * true and "Next" otherwise, in the default text style. A page change shows only when a new
 * instance is built with the new flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The tour's next button label (kind 1): Next, or Done on the last page. */
public final class NextButtonContentLambda implements Function3 {
    public final int kind;
    public final boolean isLastPage;

    public NextButtonContentLambda(int kind, boolean isLastPage) {
        this.kind = kind;
        this.isLastPage = isLastPage;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextCompose.Text(isLastPage ? "Done" : "Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 4);
        return Unit.INSTANCE;
    }
}
