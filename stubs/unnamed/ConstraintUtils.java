// Stand-in for Compose's Constraints accessors over the packed constraints (ConstraintsBox).
package unnamed;

public final class ConstraintUtils {
    public static int maxWidthOf(long constraints) {
        int part = ConstraintsBox.part(constraints, 1);
        return part == ConstraintsBox.INFINITY ? Integer.MAX_VALUE : part;
    }

    // Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults the mask names (0, unbounded)
    public static long create(int minWidth, int minHeight, int mask) {
        return ConstraintsFactory.createConstraints((mask & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE, (mask & 4) != 0 ? 0 : minHeight,
                Integer.MAX_VALUE);
    }

    // A packed size (width, height ints) coerced into the constraints
    public static long constrain(long constraints, long size) {
        int maxWidth = maxWidthOf(constraints);
        int maxHeight = ConstraintsBox.part(constraints, 3) == ConstraintsBox.INFINITY ? Integer.MAX_VALUE : ConstraintsBox.part(constraints, 3);
        int width = Math.max(ConstraintsBox.part(constraints, 0), Math.min(maxWidth, (int) (size >> 32)));
        int height = Math.max(ConstraintsBox.part(constraints, 2), Math.min(maxHeight, (int) size));
        return (long) width << 32 | height & 0xffffffffL;
    }
}
