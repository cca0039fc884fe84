// Stand-in for Compose's Offset, boxed as a; e adds two packed offsets.
package unnamed;

public final class BoxedOffset {
    public final long a;

    public BoxedOffset(long a) {
        this.a = a;
    }

    public static long e(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean c(long offset, long other) {
        return offset == other;
    }

    public static String h(long offset) {
        return String.format(java.util.Locale.ROOT, "Offset(%.1f, %.1f)",
                Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
