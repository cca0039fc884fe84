// Stand-in for Compose's PathNode.RelativeVerticalTo: vertical line by dy.
package unnamed;

public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(false, false);
        this.dy = dy;
    }
}
