// Stand-in for Compose's shape factories: RoundedCornerShape(dp) and CircleShape.
package unnamed;

public final class DpDefaults {
    public static final CornerShape defaultShape = new CornerShape(new CornerExtent(0, 50));

    private DpDefaults() {
    }

    public static CornerShape roundedCorner(float dp) {
        return new CornerShape(new CornerExtent(dp, 0));
    }

    public static CornerShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new CornerShape(new CornerExtent(topStart, 0), new CornerExtent(topEnd, 0), new CornerExtent(bottomEnd, 0),
                new CornerExtent(bottomStart, 0));
    }
}
