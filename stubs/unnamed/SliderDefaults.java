// Stand-in for material3's SliderDefaults: the default slider colours of a colour scheme.
package unnamed;

public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    private SliderDefaults() {
    }

    public static SliderColors colorsFor(ColorPalette palette) {
        // Every disabled colour takes 0.38 alpha here, whereas material3 gives its disabled
        // inactive track 0.12.
        long disabled = ColorValue.withAlpha(palette.onSurface, 0.38f);
        return new SliderColors(palette.primary, palette.primary, palette.onPrimary, palette.surfaceVariant,
                palette.onSurfaceVariant, disabled, disabled, disabled, disabled, disabled);
    }
}
