// Stand-in for Compose's RectangleShape.
package unnamed;

public final class BasicShapes {
    public static final CornerShape rectangle = new CornerShape(CornerSizes.ZERO);

    private BasicShapes() {
    }
}
