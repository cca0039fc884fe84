// Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory (Int.MAX_VALUE is unbounded).
package unnamed;

public final class ConstraintsFactory {
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsBox.pack(bound(minWidth), bound(maxWidth), bound(minHeight), bound(maxHeight));
    }

    private static int bound(int size) {
        return size == Integer.MAX_VALUE ? ConstraintsBox.INFINITY : size;
    }
}
