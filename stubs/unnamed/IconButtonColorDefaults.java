// Stand-in for material3's IconButtonDefaults.iconButtonColors(containerColor, contentColor).
package unnamed;

public final class IconButtonColorDefaults {
    private IconButtonColorDefaults() {
    }

    public static IconButtonColorSet colors(long containerColor, long contentColor, Composer composer, int changed) {
        // Disabled container: containerColor here, transparent in material3.
        return new IconButtonColorSet(containerColor, contentColor, containerColor, ColorValue.withAlpha(contentColor, 0.38f));
    }
}
