// Stand-in for material3's Typography, the type scale of the theme.
package unnamed;

/**
 * Holds only five styles (size, weight), where material3's Typography has fifteen.
 */
public final class TypeScale {
    public final TextStyleSpec headline = new TextStyleSpec(24, 400, ColorValue.unspecified);
    public final TextStyleSpec title = new TextStyleSpec(16, 500, ColorValue.unspecified);
    public final TextStyleSpec body = new TextStyleSpec(14, 400, ColorValue.unspecified);
    public final TextStyleSpec label = new TextStyleSpec(14, 500, ColorValue.unspecified);
    public final TextStyleSpec bodySmall = new TextStyleSpec(12, 400, ColorValue.unspecified);
}
