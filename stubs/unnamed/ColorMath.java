// Stand-in for Compose's Color.compositeOver: a translucent colour laid over a background.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static long compositeOver(long color, long background) {
        // Colours in other spaces enter as 0 here, while Compose converts the foreground into the
        // background's space and composites the float components there.
        int fg = ColorValue.toArgb(color);
        int bg = ColorValue.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        if (a == 0) {
            return ColorValue.transparent;
        }
        int argb = Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = (((fg >> shift) & 0xFF) * fa + ((bg >> shift) & 0xFF) * ba * (1 - fa)) / a;
            argb |= Math.round(c) << shift;
        }
        return ColorValue.pack(argb);
    }
}
