// Stand-in for Compose's PathNode.VerticalTo: vertical line to y.
package unnamed;

public final class VerticalTo extends PathNode {
    public final float y;

    public VerticalTo(float y) {
        super(false, false);
        this.y = y;
    }
}
