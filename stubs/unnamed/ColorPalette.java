// Stand-in for material3's ColorScheme, with the light colours the app's screens are drawn in; it also
// caches the default card colours made from it.
package unnamed;

public final class ColorPalette {
    public long primary = FontSizeValue.pack(0xFF2F5D8A);
    public long onPrimary = FontSizeValue.white;
    public long primaryContainer = FontSizeValue.pack(0xFFD3E4FF);
    public long onPrimaryContainer = FontSizeValue.pack(0xFF001C38);
    public long secondary = FontSizeValue.pack(0xFF545F70);
    public long onSecondary = FontSizeValue.white;
    public long secondaryContainer = FontSizeValue.pack(0xFFD8E3F8);
    public long onSecondaryContainer = FontSizeValue.pack(0xFF111C2B);
    public long background = FontSizeValue.pack(0xFFF8F9FF);
    public long onBackground = FontSizeValue.pack(0xFF191C20);
    public long surface = FontSizeValue.pack(0xFFF8F9FF);
    public long onSurface = FontSizeValue.pack(0xFF191C20);
    public long surfaceVariant = FontSizeValue.pack(0xFFDFE2EB);
    public long onSurfaceVariant = FontSizeValue.pack(0xFF43474E);
    public long error = FontSizeValue.pack(0xFFBA1A1A);
    public long onError = FontSizeValue.white;
    public long outline = FontSizeValue.pack(0xFF73777F);
    public long outlineVariant = FontSizeValue.pack(0xFFC3C6CF);
    public long surfaceContainerLow = FontSizeValue.pack(0xFFF2F3FA);
    public long surfaceContainer = FontSizeValue.pack(0xFFECEEF4);
    public long surfaceContainerHigh = FontSizeValue.pack(0xFFE6E8EE);
    public long surfaceContainerHighest = FontSizeValue.pack(0xFFE1E2E8);
    public long surfaceDim = FontSizeValue.pack(0xFFD8DAE0);
    public CardColors cachedCardColors;
    public IconButtonColorSet cachedFilledIconButtonColors;
}
