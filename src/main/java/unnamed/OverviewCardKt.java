/*
 * Wraps the given content in a card with 16 dp rounded corners, using the theme's
 * surfaceContainerHigh as background and onSurface for content in both the enabled and disabled
 * colour slots.
 */
package unnamed;

/** An overview card of the tour: its content on a raised card. */
public abstract class OverviewCardKt {
    public static final void overviewCard(Modifier modifier, ComposableSlot content, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        long container = palette.surfaceContainerHigh;
        SurfaceKt.card(modifier, DpDefaults.roundedCorner(16), new CardColors(container, palette.onSurface, container,
                palette.onSurface), null, content, composer, 0);
    }
}
