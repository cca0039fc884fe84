// Stand-in for Compose's Constraints accessors over the packed constraints (ConstraintsBox).
package unnamed;

public final class ConstraintUtils {
    public static int maxWidthOf(long constraints) {
        int part = ConstraintsBox.part(constraints, 1);
        return part == ConstraintsBox.INFINITY ? Integer.MAX_VALUE : part;
    }
}
