// Stand-in for Compose's PathNode.RelativeHorizontalTo: horizontal line by dx.
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(false, false);
        this.dx = dx;
    }
}
