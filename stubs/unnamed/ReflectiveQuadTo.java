// Stand-in for Compose's PathNode.ReflectiveQuadTo: smooth quadratic curve.
package unnamed;

public final class ReflectiveQuadTo extends PathNode {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(false, true);
        this.x = x;
        this.y = y;
    }
}
