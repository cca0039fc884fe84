// Stand-in for Compose's CubicBezierEasing (generated name): the curve's two control points.
package unnamed;

public final class co0 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public co0(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
