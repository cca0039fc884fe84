// Stand-in for material3's Shapes, the shape scheme of the theme.
package unnamed;

/**
 * Every shape here is fixed, whereas material3's Shapes takes each shape as a constructor
 * argument.
 */
public final class ShapeScheme {
    public final CornerShape extraSmall = DpDefaults.roundedCorner(4);
    public final CornerShape small = DpDefaults.roundedCorner(8);
    public final CornerShape medium = DpDefaults.roundedCorner(12);
    public final CornerShape large = DpDefaults.roundedCorner(16);
    public final CornerShape largeIncreased = DpDefaults.roundedCorner(20);
    public final CornerShape extraLarge = DpDefaults.roundedCorner(28);
    public final CornerShape extraLargeIncreased = DpDefaults.roundedCorner(32);
    public final CornerShape extraExtraLarge = DpDefaults.roundedCorner(48);
}
