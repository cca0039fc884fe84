// Stand-in for material3's LocalRippleConfiguration.
package unnamed;

public final class LocalRippleConfiguration {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> new RippleConfiguration(ColorValue.unspecified));
}
