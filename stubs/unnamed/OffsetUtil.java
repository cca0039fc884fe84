// Stand-in for Compose's TransformOrigin(pivotFractionX, pivotFractionY): the two floats packed in a long.
package unnamed;

public final class OffsetUtil {
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
