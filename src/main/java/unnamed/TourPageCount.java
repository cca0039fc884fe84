/*
 * Gives the pager its page count: each invoke reads the size of TourScreenKt.tourSteps afresh, so
 * there is one page for each step.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The tour's page count (kind 21): one page a step. */
public final class TourPageCount implements Function0 {
    public final int kind;

    public TourPageCount(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return TourScreenKt.tourSteps.size();
    }
}
