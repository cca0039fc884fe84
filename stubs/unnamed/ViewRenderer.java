// Stand-in for the material3 composable that ViewRenderAction replays: a clickable row in the first
// colour holding both slots in the second colour; disabled, it takes no clicks.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewRenderer {
    private ViewRenderer() {
    }

    public static void render(Function2 first, Function2 second, Function0 onClick, Modifier modifier, boolean enabled,
            Exposure exposure, long containerColor, long contentColor, FrameTiming timing, Composer composer, int changed) {
        Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.FoundationModifiers.background(modifier, containerColor,
                BasicShapes.rectangle), enabled, null, onClick, 0);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(8), Alignment.centerVertically), clickable), () ->
                composer.provide(ThemeLocals.contentColor, contentColor, () -> {
                    first.invoke(composer, 6);
                    second.invoke(composer, 6);
                }));
    }
}
