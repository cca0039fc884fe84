// Stand-in for the density, font scale and layout direction a SubcomposeLayout measures with
// (sp values are packed as Compose's TextUnit, sizes as two packed floats, width high).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class DensityState {
    public float density;
    public float fontScale;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public boolean lookingAhead;

    public DensityState(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public boolean isLookingAhead() {
        return lookingAhead;
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        return new MeasureResult(width, height, alignmentLines, rulers, placement);
    }

    static long packSp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    // An sp value in px
    public float toSp(long sp) {
        // The unit bits are never checked, unlike Compose, which throws when a TextUnit that is
        // not sp is converted to px.
        return Float.intBitsToFloat((int) sp) * fontScale * density;
    }

    public int roundToPx(long sp) {
        return Math.round(toSp(sp));
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public float toDp(long sp) {
        return Float.intBitsToFloat((int) sp) * fontScale;
    }

    // A dp size in px
    public long toSize(long dpSize) {
        return packFloats(Float.intBitsToFloat((int) (dpSize >>> 32)) * density, Float.intBitsToFloat((int) dpSize) * density);
    }

    // A px size in dp
    public long toPxSize(long size) {
        return packFloats(Float.intBitsToFloat((int) (size >>> 32)) / density, Float.intBitsToFloat((int) size) / density);
    }

    // Dp to sp
    public long toDpSize(float dp) {
        return packSp(dp / fontScale);
    }

    // Px to sp
    public long toSpSize(float px) {
        return packSp(px / (density * fontScale));
    }

    // Px to dp
    public float toSpFromPx(int px) {
        return px / density;
    }
}
