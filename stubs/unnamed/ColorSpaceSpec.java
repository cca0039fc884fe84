// Stand-in for Compose ui-graphics' Rgb colour space: name, primaries, white point, transfer functions
// and luminance range.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ColorSpaceSpec {
    public final String name;
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final TransferParams transfer;
    public final DoubleUnaryOperator oetf;
    public final DoubleUnaryOperator eotf;
    public final float minLuminance;
    public final float maxLuminance;

    public ColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, TransferParams transfer,
            DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float minLuminance, float maxLuminance) {
        this.name = name;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transfer = transfer;
        this.oetf = oetf;
        this.eotf = eotf;
        this.minLuminance = minLuminance;
        this.maxLuminance = maxLuminance;
    }

    public static final class WhitePoint {
        public final float x;
        public final float y;

        public WhitePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float[] toArray() {
            return new float[] {x, y};
        }
    }
}
