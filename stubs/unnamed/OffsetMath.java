// Stand-in for Compose's Offset.copy of one component (1 x, 2 y).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long withComponent(long offset, int component, float value) {
        int bits = Float.floatToRawIntBits(value);
        return component == 1 ? ((long) bits << 32) | (offset & 0xffffffffL) : (offset & 0xffffffff00000000L) | (bits & 0xffffffffL);
    }
}
