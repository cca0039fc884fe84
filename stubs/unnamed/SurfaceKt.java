// Stand-in for material3's Surface and Card: a box (a column for a card) drawn in its container colour,
// its content in the matching content colour.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    static void surface(Composer composer, Modifier modifier, Object shape, long color, long contentColor, boolean column,
            Runnable content) {
        Modifier base = androidx.compose.foundation.FoundationModifiers.background(modifier != null ? modifier : BaseModifier.INSTANCE, color,
                shape != null ? shape : BasicShapes.rectangle);
        MeasurePolicy policy = column ? MeasurePolicy.column(Arrangements.top, Alignment.start) : MeasurePolicy.box(Alignment.topStart);
        composer.emit(UiNode.layout(policy, base), () -> composer.provide(ThemeLocals.contentColor, contentColor, content));
    }

    // 0 stands for the surface colours of the theme
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, Object border, Function2 content,
            Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        long background = color == 0L ? palette.surface : color;
        long foreground = contentColor == 0L ? ThemeLocals.contentColorFor(palette, background) : contentColor;
        // The border argument is ignored here, unlike material3's Surface, which draws it around
        // the content.
        surface(composer, modifier, shape, background, foreground, false, () -> content.invoke(composer, 6));
    }

    // The full form: elevations are not drawn
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, border, content, composer, changed);
    }

    public static void card(Modifier modifier, Object shape, CardColors colors, Object elevation, Function3 content,
            Composer composer, int changed) {
        // The elevation argument is ignored here, unlike material3's Card, which draws its shadow.
        surface(composer, modifier, shape, colors.containerColor, colors.contentColor, true,
                () -> content.invoke(ComposeScope.INSTANCE, composer, 6));
    }
}
