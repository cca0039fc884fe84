// Stand-in for a paragraph's intrinsics: b its text paint holder. Under the same name,
// kind 2 is the tour pager's page: the tour page of that step, animated while it is the current one.
package unnamed;

public class TourPagerContentLambda implements kotlin.jvm.functions.Function4 {
    public final Object b;
    public final int kind;

    public TourPagerContentLambda(Object b) {
        this.b = b;
        this.kind = 0;
    }

    public TourPagerContentLambda(int kind, Object b) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        int index = (Integer) page;
        TourScreenKt.tourPage((TourStep) TourScreenKt.tourSteps.get(index), ((PagerState) b).getCurrentPage() == index, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
