// Stand-in for a paragraph's intrinsics: captured is its text paint holder. Under the same name,
// kind 2 is the tour pager's page: the tour page of that step, animated while it is the current one
// (captured is then the pager state).
package unnamed;

public class TourPagerContentLambda implements kotlin.jvm.functions.Function4 {
    public final Object captured;
    public final int kind;

    public TourPagerContentLambda(Object captured) {
        this.captured = captured;
        this.kind = 0;
    }

    public TourPagerContentLambda(int kind, Object captured) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        int index = (Integer) page;
        TourScreenKt.tourPage((TourStep) TourScreenKt.tourSteps.get(index), ((PagerState) captured).getCurrentPage() == index, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
