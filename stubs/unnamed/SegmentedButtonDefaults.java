// Stand-in for material3's SegmentedButtonDefaults: BorderWidth, the default colours of a
// colour scheme, and itemShape, the shape of a button by its place in the row.
package unnamed;

public final class SegmentedButtonDefaults {
    public static final float BorderWidth = 1f;

    private SegmentedButtonDefaults() {
    }

    public static SegmentedButtonColors getDefaultSegmentedButtonColors(ColorPalette scheme) {
        // Disabled colours repeat the enabled ones here, while material3 fades them with reduced
        // alpha.
        return new SegmentedButtonColors(scheme.secondaryContainer, scheme.onSecondaryContainer, scheme.outline, scheme.surface, scheme.onSurface,
                scheme.outline, scheme.secondaryContainer, scheme.onSurface, scheme.outline, scheme.surface, scheme.onSurface,
                scheme.outline);
    }

    public static CornerShape itemShape(int index, int count, Composer composer) {
        CornerExtent round = new CornerExtent(0, 50);
        CornerExtent square = CornerSizes.ZERO;
        return new CornerShape(index == 0 ? round : square, index == count - 1 ? round : square, index == count - 1 ? round : square,
                index == 0 ? round : square);
    }
}
