// Stand-in for Compose's HorizontalPager with fixed-width pages: a horizontally scrolling row with
// every page composed.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class LazyRowKt {
    private LazyRowKt() {
    }

    public static void horizontalList(LazyListState state, float pageWidth, Modifier modifier, float pageSpacing, Object flingBehavior,
            boolean userScrollEnabled, PaddingValues contentPadding, Function4 pageContent, Composer composer, int changed) {
        UiNode row = UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(pageSpacing), Alignment.top),
                contentPadding != null ? contentPadding.asModifier() : BaseModifier.INSTANCE);
        row.scroll = 2;
        UiNode scroller = UiNode.layout(MeasurePolicy.box(Alignment.topStart), modifier);
        composer.emit(scroller, () -> composer.emit(row, () -> {
            int count = state.getPageCount();
            for (int page = 0; page < count; page++) {
                int index = page;
                composer.startMovableGroup(-2, page);
                composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart),
                        androidx.compose.foundation.layout.d.h(BaseModifier.INSTANCE, pageWidth, Float.NaN)),
                        () -> pageContent.invoke(ComposeScope.INSTANCE, index, composer, 6));
                composer.endMovableGroup();
            }
        }));
    }
}
