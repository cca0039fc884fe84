// Stand-in for Compose's offset node: the offset in dp, and whether it follows the layout direction.
package unnamed;

public class PathStyleNode {
    public final float primary;
    public final float secondary;
    public final boolean symmetric;

    public PathStyleNode(float primary, float secondary, boolean symmetric) {
        this.primary = primary;
        this.secondary = secondary;
        this.symmetric = symmetric;
    }
}
