// Stand-in for Compose's LocalContentColor (black unless provided).
package unnamed;

public final class DefaultFontSizeKey {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> new FontSizeValue(FontSizeValue.black));
}
