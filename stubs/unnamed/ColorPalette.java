// Stand-in for material3's ColorScheme, with the light colours the app's screens are drawn in; it also
// caches the default card colours made from it.
package unnamed;

/**
 * Unlike material3's ColorScheme, there are no tertiary, errorContainer, inverseSurface or scrim
 * colours here, and the values differ from material3's default light scheme.
 */
public final class ColorPalette {
    public long primary = ColorValue.pack(0xFF2F5D8A);
    public long onPrimary = ColorValue.white;
    public long primaryContainer = ColorValue.pack(0xFFD3E4FF);
    public long onPrimaryContainer = ColorValue.pack(0xFF001C38);
    public long secondary = ColorValue.pack(0xFF545F70);
    public long onSecondary = ColorValue.white;
    public long secondaryContainer = ColorValue.pack(0xFFD8E3F8);
    public long onSecondaryContainer = ColorValue.pack(0xFF111C2B);
    public long background = ColorValue.pack(0xFFF8F9FF);
    public long onBackground = ColorValue.pack(0xFF191C20);
    public long surface = ColorValue.pack(0xFFF8F9FF);
    public long onSurface = ColorValue.pack(0xFF191C20);
    public long surfaceVariant = ColorValue.pack(0xFFDFE2EB);
    public long onSurfaceVariant = ColorValue.pack(0xFF43474E);
    public long error = ColorValue.pack(0xFFBA1A1A);
    public long onError = ColorValue.white;
    public long outline = ColorValue.pack(0xFF73777F);
    public long outlineVariant = ColorValue.pack(0xFFC3C6CF);
    public long surfaceContainerLow = ColorValue.pack(0xFFF2F3FA);
    public long surfaceContainer = ColorValue.pack(0xFFECEEF4);
    public long surfaceContainerHigh = ColorValue.pack(0xFFE6E8EE);
    public long surfaceContainerHighest = ColorValue.pack(0xFFE1E2E8);
    public long surfaceDim = ColorValue.pack(0xFFD8DAE0);
    public CardColors cachedCardColors;
    public IconButtonColorSet cachedFilledIconButtonColors;
}
