// Stand-in for material3's IconButton: a clickable 48dp box with the icon in its middle, in its colours
// when given.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Modifier base = androidx.compose.foundation.layout.d.g(modifier != null ? modifier : BaseModifier.INSTANCE, 48);
        boolean on = (defaults & 4) != 0 || enabled;
        if (colors instanceof IconButtonColorSet) {
            IconButtonColorSet set = (IconButtonColorSet) colors;
            long container = on ? set.containerColor : set.disabledContainerColor;
            if (container != FontSizeValue.transparent) {
                base = androidx.compose.foundation.a.b(base, container, DpDefaults.defaultShape);
            }
            base = androidx.compose.foundation.a.e(base, on, null, onClick, 0);
            composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), base), () -> composer.provide(ThemeLocals.contentColor,
                    on ? set.contentColor : set.disabledContentColor, () -> content.invoke(composer, 6)));
            return;
        }
        base = androidx.compose.foundation.a.e(base, on, null, onClick, 0);
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), base), () -> content.invoke(composer, 6));
    }

    // The form called without a defaults mask: the values given for the modifier, enabled flag, colours and
    // interaction source are the placeholders of defaulted parameters
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, 30);
    }

    // FilledIconButton: the same button on its container colour (shape aside)
    public static void FilledIconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }
}
