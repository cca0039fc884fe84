// Stand-in for material3's IconButton: a clickable 48dp box with the icon in its middle, in its colours
// when given; as wide as the word when it shows one.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    /**
     * Ignores interactionSource; material3 reports the button's press interactions to it.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        boolean on = (defaults & 4) != 0 || enabled;
        if (colors instanceof IconButtonColorSet) {
            IconButtonColorSet set = (IconButtonColorSet) colors;
            long container = on ? set.containerColor : set.disabledContainerColor;
            if (container != ColorValue.transparent) {
                base = androidx.compose.foundation.FoundationModifiers.background(base, container, DpDefaults.defaultShape);
            }
            base = androidx.compose.foundation.FoundationModifiers.clickable(base, on, null, onClick, 0);
            sized(composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), base), () -> composer.provide(ThemeLocals.contentColor,
                    on ? set.contentColor : set.disabledContentColor, () -> content.invoke(composer, 6))));
            return;
        }
        base = androidx.compose.foundation.FoundationModifiers.clickable(base, on, null, onClick, 0);
        // Disabled, the content colour at 38%
        long color = (Long) composer.consume(ThemeLocals.contentColor);
        sized(composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), base), () -> composer.provide(ThemeLocals.contentColor,
                on ? color : ColorValue.withAlpha(color, 0.38f), () -> content.invoke(composer, 6))));
    }

    static void sized(UiNode button) {
        button.modifier = IconComposables.word(button)
                ? androidx.compose.foundation.layout.SizeKt.widthIn(androidx.compose.foundation.layout.SizeKt.height(button.modifier, 48), 48, 0, 0)
                : androidx.compose.foundation.layout.SizeKt.size(button.modifier, 48);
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
