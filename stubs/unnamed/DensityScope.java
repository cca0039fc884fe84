// Stand-in for Compose's Density: conversions between dp, sp and px.
package unnamed;

public interface DensityScope {
    float toPx(float dp);

    float toDp(float px);

    int roundToPx(long sp);

    float toSp(long sp);

    int roundToPx(float dp);

    float getDensity();

    LayoutDirection getLayoutDirection();

    long toSize(long dpSize);

    float toDp(long sp);

    float getFontScale();

    long toDpSize(float dp);

    long toSpSize(float px);

    long toPxSize(long size);

    float toSpFromPx(int px);
}
