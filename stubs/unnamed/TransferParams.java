// Stand-in for Compose ui-graphics' TransferParameters of a parametric transfer function.
// The fields keep the library's own names, the coefficients of the ICC parametric curve (the
// same letters android.graphics.ColorSpace.Rgb.TransferParameters uses): for x >= d the curve is
// (a * x + b)^gamma + e, below d it is the linear segment c * x + f.
package unnamed;

public final class TransferParams {
    public final double gamma;
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    /**
     * Any values are taken, whereas Compose's constructor rejects NaN parameters and a d outside
     * 0..1.
     */
    public TransferParams(double gamma, double a, double b, double c, double d, double e, double f) {
        this.gamma = gamma;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
