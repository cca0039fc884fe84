// Stand-in for material3's SegmentedButton: a clickable segment with its icon and
// label, as wide as they need, in the active or inactive colours.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentedButton {
    private SegmentedButton() {
    }

    public static void SegmentedButton(RowReceiver scope, boolean selected, Function0 onClick, CornerShape shape, Modifier modifier, boolean enabled,
            SegmentedButtonColors colors, Object border, Object interactionSource, Function2 icon, Function2 label, Composer composer, int changed,
            int defaults) {
        // Modifier, enabled, border and interactionSource are ignored, so the segment is always
        // clickable and has no border, where material3 applies them.
        Modifier segment = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.FoundationModifiers.background(
                BaseModifier.INSTANCE, selected ? colors.activeContainerColor : colors.inactiveContainerColor, shape), true, null, onClick, 0), 12, 8);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(8), Alignment.centerVertically), segment),
                () -> composer.provide(ThemeLocals.contentColor, selected ? colors.activeContentColor : colors.inactiveContentColor, () -> {
                    if (selected) {
                        icon.invoke(composer, 6);
                    }
                    label.invoke(composer, 6);
                }));
    }
}
