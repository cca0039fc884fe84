// Stand-in for Compose's HorizontalPager with fixed-width pages and LazyRow: a horizontally scrolling
// row with every page or item composed.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class LazyRowKt {
    private LazyRowKt() {
    }

    public static void horizontalList(DefaultPagerState state, float pageWidth, Modifier modifier, float pageSpacing, Object flingBehavior,
            boolean userScrollEnabled, PaddingValues contentPadding, Function4 pageContent, Composer composer, int changed) {
        // flingBehavior and userScrollEnabled are ignored, so pages do not snap into place as
        // HorizontalPager's pages do.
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
                        androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, pageWidth, Float.NaN)),
                        () -> pageContent.invoke(ComposeScope.INSTANCE, index, composer, 6));
                composer.endMovableGroup();
            }
        }));
    }

    // LazyRow: a horizontally scrolling row with every item composed
    public static void LazyRow(Modifier modifier, Object state, PaddingValues contentPadding, Arrangements horizontalArrangement,
            Alignment verticalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        ListBuilder builder = new ListBuilder();
        content.invoke(builder);
        // state, reverseLayout, flingBehavior and overscrollEffect are ignored, whereas LazyRow
        // with reverseLayout starts from the end.
        UiNode row = UiNode.layout(MeasurePolicy.row(horizontalArrangement != null ? horizontalArrangement : Arrangements.start,
                verticalAlignment != null ? verticalAlignment : Alignment.top), contentPadding != null ? contentPadding.asModifier() : BaseModifier.INSTANCE);
        row.scroll = 2;
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.topStart), modifier), () -> composer.emit(row, () -> builder.compose(composer)));
    }
}
