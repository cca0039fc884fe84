// Stand-in for material3's TopAppBar: navigation icon, title and actions in a row.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Emits a 64-high, full-width row on the surface color: the optional navigation icon, the title
 * weighted to fill the rest at size 22, then the optional actions, all in onSurface content color.
 */
public final class TopAppBarKt {
    private TopAppBarKt() {
    }

    public static void TopAppBar(Function2 title, Function2 navigationIcon, Function3 actions, Composer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        Modifier bar = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(
                androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 64), palette.surface, BasicShapes.rectangle), 4, 0);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.start, Alignment.centerVertically), bar),
                () -> composer.provide(ThemeLocals.contentColor, palette.onSurface, () -> {
                    if (navigationIcon != null) {
                        navigationIcon.invoke(composer, 6);
                    }
                    composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.centerStart),
                            androidx.compose.foundation.layout.PaddingKt.padding(new ListItemKt.Weight(1), 12, 0)),
                            () -> composer.provide(TypographyLocals.textStyle, new TextStyleSpec(22, 400, ColorValue.unspecified),
                                    () -> title.invoke(composer, 6)));
                    if (actions != null) {
                        actions.invoke(RowReceiver.INSTANCE, composer, 6);
                    }
                }));
    }
}
