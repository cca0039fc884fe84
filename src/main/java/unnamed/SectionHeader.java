/*
 * Draws a section title as a single line of text that fills the row's width, with padding of 16
 * and 8. The text uses the theme's primary colour and the typography's label style.
 */
package unnamed;

/** A section's title in a list, in the theme's primary colour. */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static void show(String title, Modifier modifier, Object action, Composer composer, int changed, int defaults) {
        // A null modifier falls back to BaseModifier.INSTANCE. The full-width fill is chained
        // before the padding, so the padding is taken inside the stretched row.
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding((modifier != null ? modifier : BaseModifier.INSTANCE)
                .then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 16, 8);
        // The colour and text style are read from composition locals each time the header is
        // composed, not stored anywhere.
        TextCompose.Text(title, padded, ((ColorPalette) composer.consume(ThemeLocals.colors)).primary, 0L, null, 0L, null, 0L, 0, false,
                0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).label, composer, 0, 0, 0);
    }
}
