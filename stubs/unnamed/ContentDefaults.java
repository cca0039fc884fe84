// Stand-in for a material3 clickable item with a leading and a trailing slot: a clickable row of the two
// slots around its content (the flag enables it).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentDefaults {
    private ContentDefaults() {
    }

    public static void render(ComposableSlot content, Function0 onClick, Modifier modifier, Function2 leading, Function2 trailing,
            boolean enabled, ScrollConfig config, ComponentBorder border, Composer composer, int changed, int defaults) {
        Modifier base = androidx.compose.foundation.FoundationModifiers.clickable(modifier != null ? modifier : BaseModifier.INSTANCE, enabled, null, onClick, 0);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(8f), Alignment.centerVertically), base), () -> {
            if (leading != null) {
                leading.invoke(composer, 6);
            }
            content.invoke(RowReceiver.INSTANCE, composer, 6);
            if (trailing != null) {
                trailing.invoke(composer, 6);
            }
        });
    }
}
