// Stand-in for Compose's Brush: how a shape is filled.
package unnamed;

public class FillBrush {
    public int argb() {
        return 0;
    }
}
