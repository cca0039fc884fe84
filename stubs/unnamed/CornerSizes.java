// Stand-in for Compose's CornerSize factories.
package unnamed;

public final class CornerSizes {
    public static final CornerExtent ZERO = new CornerExtent(0, 0);

    private CornerSizes() {
    }
}
