// Stand-in for Compose's LazyColumn: a vertical list in a ScrollView with every item composed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyColumnKt {
    private LazyColumnKt() {
    }

    // The overload without reverseLayout; its arrangement spaces the items
    public static void LazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, Arrangements verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                (defaults & 64) != 0 || userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    public static void LazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        ListBuilder builder = new ListBuilder();
        content.invoke(builder);
        // The content padding's top and bottom scroll with the items, its sides stay
        UiNode list = UiNode.layout(MeasurePolicy.column(verticalArrangement instanceof Arrangements ? (Arrangements) verticalArrangement
                : Arrangements.top, Alignment.start), contentPadding == null ? modifier : androidx.compose.foundation.layout.PaddingKt.padding(
                modifier != null ? modifier : BaseModifier.INSTANCE, contentPadding.start, 0, contentPadding.end, 0, 0));
        // The horizontalAlignment, flingBehavior, userScrollEnabled and overscrollEffect arguments
        // are ignored here, and an arrangement that is not an Arrangements falls back to top;
        // Compose's LazyColumn honours all of them.
        list.scroll = 1;
        list.scrollState = state instanceof ListScrollState ? (ListScrollState) state : null;
        composer.emit(list, () -> {
            if (contentPadding != null) {
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, contentPadding.top));
            }
            builder.compose(composer, reverseLayout);
            if (contentPadding != null) {
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, contentPadding.bottom));
            }
        });
    }
}
