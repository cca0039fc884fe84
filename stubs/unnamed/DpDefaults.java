// Stand-in for Compose's shape factories: RoundedCornerShape(dp) and CircleShape.
package unnamed;

public final class DpDefaults {
    public static final CornerShape defaultShape = new CornerShape(new CornerExtent(0, 50));

    private DpDefaults() {
    }

    public static CornerShape roundedCorner(float dp) {
        return new CornerShape(new CornerExtent(dp, 0));
    }
}
