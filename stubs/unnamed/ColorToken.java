// Stand-in for material3's ColorSchemeKeyTokens: which colour of the scheme a token names.
package unnamed;

/**
 * Only these five tokens exist here, while material3's ColorSchemeKeyTokens enum names every
 * colour of the scheme.
 */
public final class ColorToken {
    public static final ColorToken Surface = new ColorToken("surface");
    public static final ColorToken OnSurface = new ColorToken("onSurface");
    public static final ColorToken SurfaceContainer = new ColorToken("surfaceContainer");
    public static final ColorToken OnSurfaceVariant = new ColorToken("onSurfaceVariant");
    public static final ColorToken OutlineVariant = new ColorToken("outlineVariant");

    public final String name;

    public ColorToken(String name) {
        this.name = name;
    }
}
