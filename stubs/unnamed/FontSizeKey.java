// Stand-in for material3's LocalRippleConfiguration.
package unnamed;

public final class FontSizeKey {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> new RippleConfiguration(FontSizeValue.unspecified));
}
