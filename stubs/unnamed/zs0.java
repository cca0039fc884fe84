// Stand-in for Compose's Density (generated name): C turns dp to pixels.
package unnamed;

public class zs0 {
    public final float density;

    public zs0(float density) {
        this.density = density;
    }

    public float C(float dp) {
        return dp * density;
    }
}
