// Stand-in for Compose's Density: toPx turns dp to pixels.
package unnamed;

public class PagerDensity {
    public final float density;

    public PagerDensity(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
