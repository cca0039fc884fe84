// Stand-in for material3's ListItem: leading content, headline over supporting text, trailing content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListItemKt {
    private ListItemKt() {
    }

    public static void item(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading, Function2 trailing,
            ItemColorSet colors, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        if (colors != null && colors.containerColor != ColorValue.transparent) {
            base = androidx.compose.foundation.FoundationModifiers.background(base, colors.containerColor, BasicShapes.rectangle);
        }
        base = androidx.compose.foundation.layout.PaddingKt.padding(base.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 16, 8);
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(16), Alignment.centerVertically), base), () -> {
            if (leading != null) {
                leading.invoke(composer, 6);
            }
            Modifier texts = new Weight(1);
            composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), texts), () -> {
                // Headline, supporting and trailing colors come from the theme palette, not from
                // colors, which material3's ListItem reads for each slot; here only its container
                // color is used.
                composer.provide(ThemeLocals.contentColor, palette.onSurface, () -> headline.invoke(composer, 6));
                if (supporting != null) {
                    composer.provide(ThemeLocals.contentColor, palette.onSurfaceVariant, () -> supporting.invoke(composer, 6));
                }
            });
            if (trailing != null) {
                composer.provide(ThemeLocals.contentColor, palette.onSurfaceVariant, () -> trailing.invoke(composer, 6));
            }
        });
    }

    // Compose's weight(fraction) in a row or column
    public static final class Weight implements Modifier {
        final float weight;

        public Weight(float weight) {
            this.weight = weight;
        }

        @Override
        public void applyTo(ViewStyle style) {
            style.weight = weight;
        }
    }
}
