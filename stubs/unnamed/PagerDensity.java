// Stand-in for Compose's Density: C turns dp to pixels.
package unnamed;

public class PagerDensity {
    public final float density;

    public PagerDensity(float density) {
        this.density = density;
    }

    public float C(float dp) {
        return dp * density;
    }
}
