// Stand-in for Compose's LocalContentColor (black unless provided).
package unnamed;

public final class LocalContentColor {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> new ColorValue(ColorValue.black));
}
