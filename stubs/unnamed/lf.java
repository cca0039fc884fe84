// Stand-in for a paragraph's intrinsics (generated name): b its text paint holder.
package unnamed;

public class lf {
    public final Object b;

    public lf(Object b) {
        this.b = b;
    }
}
