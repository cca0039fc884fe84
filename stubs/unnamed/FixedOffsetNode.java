// Stand-in for Compose's offset(x, y) node, in dp.
package unnamed;

public class FixedOffsetNode {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public FixedOffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
