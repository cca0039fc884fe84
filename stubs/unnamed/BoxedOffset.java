// Stand-in for Compose's Offset, boxed as its packedValue; plus adds two packed offsets.
package unnamed;

public final class BoxedOffset {
    public final long packedValue;

    public BoxedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean equals(long offset, long other) {
        return offset == other;
    }

    public static String toString(long offset) {
        // Offset.Unspecified prints its NaN coordinates here, where Compose prints it as
        // Offset.Unspecified.
        return String.format(java.util.Locale.ROOT, "Offset(%.1f, %.1f)",
                Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
