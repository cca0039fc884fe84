/*
 * Reads the theme palette during composition and wraps the given content in a card with corners
 * rounded by 16.
 */
package unnamed;

/** A detail card of the tour: its content on a flat, outlined card. */
public abstract class DetailCardKt {
    public static final void detailCard(Modifier modifier, ComposableSlot content, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        long container = palette.surface;
        // The same surface and onSurface pair is passed twice, so both of the card's colour pairs
        // match.
        SurfaceKt.card(modifier, DpDefaults.roundedCorner(16), new CardColors(container, palette.onSurface, container,
                palette.onSurface), null, content, composer, 0);
    }
}
