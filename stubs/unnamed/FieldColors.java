// Stand-in for material3's TextFieldDefaults.colors(): the scheme's colours for a filled text field.
package unnamed;

public final class FieldColors {
    private FieldColors() {
    }

    public static FieldColorSet of(ColorPalette palette, SelectionColors selection) {
        Object[] colors = new Object[43];
        // Slots past eleven all take onSurfaceVariant, unlike material3's per-state colours.
        for (int i = 0; i < colors.length; i++) {
            colors[i] = palette.onSurfaceVariant;
        }
        for (int i = 0; i < 4; i++) {
            colors[i] = palette.onSurface;
            colors[i + 4] = palette.surfaceContainerHighest;
        }
        colors[2] = ColorValue.withAlpha(palette.onSurface, 0.38f);
        colors[8] = palette.primary;
        colors[9] = palette.error;
        colors[10] = selection;
        colors[11] = palette.primary;
        return new FieldColorSet(colors);
    }
}
