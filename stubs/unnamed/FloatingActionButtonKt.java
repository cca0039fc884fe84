// Stand-in for material3's ExtendedFloatingActionButton: icon and, while expanded, the text.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public final class FloatingActionButtonKt {
    private FloatingActionButtonKt() {
    }

    public static void ExtendedFloatingActionButton(String text, ImageVector icon, Function0 onClick, boolean expanded, Composer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        Modifier fab = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.FoundationModifiers.background(
                BaseModifier.INSTANCE, palette.primaryContainer, DpDefaults.roundedCorner(16)), true, null, onClick, 0), 16);
        UiNode node = composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(12), Alignment.centerVertically), fab),
                () -> composer.provide(ThemeLocals.contentColor, palette.onPrimaryContainer, () -> {
                    IconComposables.Icon(icon, expanded ? null : text, null, 0L, composer, 0, 8);
                    // Unlike material3, the text shows or hides at once; the library animates it
                    // with expanded.
                    if (expanded) {
                        TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypographyLocals.LOCAL)).label, composer, 0, 0, 4);
                    }
                }));
        IconComposables.word(node);
    }
}
