// Stand-in for Compose's LazyColumn: a vertical list in a ScrollView with every item composed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyColumnKt {
    private LazyColumnKt() {
    }

    public static void LazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        ListBuilder builder = new ListBuilder();
        content.invoke(builder);
        UiNode list = UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), modifier);
        list.scroll = 1;
        list.scrollState = state instanceof TourTimer ? (TourTimer) state : null;
        composer.emit(list, () -> {
            if (contentPadding != null) {
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.d.c(BaseModifier.INSTANCE, contentPadding.top));
            }
            builder.compose(composer);
            if (contentPadding != null) {
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.d.c(BaseModifier.INSTANCE, contentPadding.bottom));
            }
        });
    }
}
