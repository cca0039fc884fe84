// Stand-in for Compose's Color: a packed colour (sRGB ARGB in the high 32 bits; 16 is Unspecified),
// boxed as value.
package unnamed;

public final class ColorValue {
    public static final long unspecified = 16L;
    public static final long transparent = 0L;
    public static final long black = pack(0xFF000000);
    public static final long white = pack(0xFFFFFFFF);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /**
     * A colour whose low six bits name any space other than sRGB gives 0 here, while Compose's
     * toArgb first converts it to sRGB.
     */
    public static int toArgb(long color) {
        return (color & 0x3fL) == 0 ? (int) (color >>> 32) : 0;
    }

    public static long withAlpha(long color, float alpha) {
        if (color == unspecified) {
            return color;
        }
        int argb = toArgb(color);
        return pack((Math.round(alpha * 255) << 24) | (argb & 0xFFFFFF));
    }
}
