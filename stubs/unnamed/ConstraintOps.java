// Stand-in for Compose's Constraints.offset: widens (or narrows) the bounds, unbounded ones stay so.
package unnamed;

public final class ConstraintOps {
    private ConstraintOps() {
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        int[] parts = new int[4];
        for (int i = 0; i < 4; i++) {
            int part = ConstraintsBox.part(constraints, i);
            int delta = i < 2 ? horizontal : vertical;
            parts[i] = part == ConstraintsBox.INFINITY ? part : Math.max(0, part + delta);
        }
        return ConstraintsBox.pack(parts[0], parts[1], parts[2], parts[3]);
    }
}
