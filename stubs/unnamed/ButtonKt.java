// Stand-in for material3's buttons: a clickable row with the label, in the button's colours.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private ButtonKt() {
    }

    static void button(Composer composer, Function0 onClick, Modifier modifier, boolean enabled, Long container, long content,
            float horizontal, Function3 label) {
        Modifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        if (container != null) {
            base = androidx.compose.foundation.FoundationModifiers.background(base, container, DpDefaults.roundedCorner(20));
        }
        base = androidx.compose.foundation.FoundationModifiers.clickable(base, enabled, null, onClick, 0);
        base = androidx.compose.foundation.layout.PaddingKt.padding(base, horizontal, 10);
        UiNode node = UiNode.layout(MeasurePolicy.row(Arrangements.center, Alignment.centerVertically), base);
        composer.emit(node, () -> composer.provide(ThemeLocals.contentColor, content,
                () -> label.invoke(RowReceiver.INSTANCE, composer, 6)));
    }

    // Bit 4 of defaults: enabled left at true
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        // shape, colors, elevation and border are ignored here, so the fill is always the theme's
        // primary and onPrimary, unlike material3, which uses the given colors, shape and border.
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, palette.primary, palette.onPrimary, 24, content);
    }

    public static void FilledTonalButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, palette.secondaryContainer,
                palette.onSecondaryContainer, 24, content);
    }

    // Bit 4 of defaults: enabled left at true
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        TextButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        TextButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Function3 content, Composer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        button(composer, onClick, modifier, enabled, null, palette.primary, 12, content);
    }

    // With a content padding argument before the content
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // contentPadding is dropped, unlike material3, which pads the content by it.
        Button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        // The border argument is ignored for a 1-wide stroke in the content colour, unlike
        // material3, which draws the given border.
        base = base.then(new androidx.compose.foundation.BorderModifierNodeElement(1, new SolidBrush(colors.contentColor),
                DpDefaults.roundedCorner(20)));
        button(composer, onClick, base, (defaults & 4) != 0 || enabled, colors.containerColor, colors.contentColor, 24, content);
    }
}
