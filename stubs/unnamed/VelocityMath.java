// Stand-in for Compose's Velocity times a factor.
package unnamed;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static long times(long velocity, float factor) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) * factor;
        float y = Float.intBitsToFloat((int) velocity) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
