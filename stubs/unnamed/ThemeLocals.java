// Stand-in for material3's colour scheme local and its helpers (contentColorFor, token lookup).
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocalKey colors = new CompositionLocalKey(ColorPalette::new);
    public static final CompositionLocalKey contentColor = new CompositionLocalKey(() -> ColorValue.black);

    private ThemeLocals() {
    }

    public static long tokenColor(ColorPalette palette, ColorToken token) {
        try {
            return palette.getClass().getField(token.name).getLong(palette);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(token.name, e);
        }
    }

    // The "on" colour that goes with a container colour of the scheme
    public static long contentColorFor(ColorPalette palette, long background) {
        if (background == palette.primary) {
            return palette.onPrimary;
        }
        if (background == palette.primaryContainer) {
            return palette.onPrimaryContainer;
        }
        if (background == palette.secondary) {
            return palette.onSecondary;
        }
        if (background == palette.secondaryContainer) {
            return palette.onSecondaryContainer;
        }
        if (background == palette.error) {
            return palette.onError;
        }
        if (background == palette.background) {
            return palette.onBackground;
        }
        if (background == palette.surfaceVariant) {
            return palette.onSurfaceVariant;
        }
        if (background == palette.surface || background == palette.surfaceContainer || background == palette.surfaceContainerLow
                || background == palette.surfaceContainerHigh || background == palette.surfaceContainerHighest) {
            return palette.onSurface;
        }
        // Tertiary, error-container, inverse-surface and the bright, dim and lowest surface
        // colours end here as unspecified, whereas material3's contentColorFor gives them their on
        // colours.
        return ColorValue.unspecified;
    }

    public static long currentContentColorFor(long background, Composer composer) {
        long color = contentColorFor((ColorPalette) composer.consume(colors), background);
        return color != ColorValue.unspecified ? color : (Long) composer.consume(contentColor);
    }
}
