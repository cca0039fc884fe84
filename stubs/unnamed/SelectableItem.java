// Stand-in for a material3 selectable item as its restart lambda calls it: a clickable column of its icon
// and label, in the primary colour while selected.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableItem {
    private SelectableItem() {
    }

    public static void render(ComposableSlot scope, boolean selected, Function0 onClick, Modifier modifier, Function2 icon, Function2 label,
            ComponentShape shape, ColorPalette colors, Composer composer, int changed, int defaults) {
        ColorPalette palette = colors != null ? colors : (ColorPalette) composer.consume(ThemeLocals.colors);
        Modifier base = androidx.compose.foundation.FoundationModifiers.clickable(modifier != null ? modifier : BaseModifier.INSTANCE, true, null, onClick, 0);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.centerHorizontally), base),
                () -> composer.provide(ThemeLocals.contentColor, selected ? palette.primary : palette.onSurfaceVariant, () -> {
                    icon.invoke(composer, 6);
                    if (label != null) {
                        label.invoke(composer, 6);
                    }
                }));
    }
}
