// Stand-in for material3's ButtonDefaults: the outlined button's colours from the theme.
package unnamed;

public final class ButtonStyles {
    public static final ButtonStyles DEFAULTS = new ButtonStyles();

    private ButtonStyles() {
    }

    public static ButtonColors colorsFor(ColorPalette palette) {
        return new ButtonColors(ColorValue.transparent, palette.primary, ColorValue.transparent,
                ColorValue.withAlpha(palette.onSurface, 0.38f));
    }
}
