// Stand-in for Compose's HorizontalPager (in Compose's file class PagerKt): the current page, composed in full.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class PagerKt {
    private PagerKt() {
    }

    public static void HorizontalPager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object reverseLayout,
            Object key, Object nestedScroll, Function4 pageContent, Composer composer, int changed, int defaults) {
        // Only the current page is composed, and every layout and scrolling argument is ignored.
        // Compose's HorizontalPager lays out the visible pages plus beyondViewportPageCount and
        // handles swipes.
        int page = state.getCurrentPage();
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart), modifier), () -> {
            composer.startMovableGroup(-4, page);
            pageContent.invoke(ComposeScope.INSTANCE, page, composer, 6);
            composer.endMovableGroup();
        });
    }
}
