// Stand-in for Compose's CornerSize: a corner radius in dp, or in percent of the shorter side.
package unnamed;

public final class CornerExtent {
    public final float dp;
    public final float percent;

    public CornerExtent(float dp, float percent) {
        this.dp = dp;
        this.percent = percent;
    }
}
