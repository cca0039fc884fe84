// Stand-in for Compose's Constraints, packed in a long: min and max width and height, 16 bits each
// (0xFFFF is unbounded).
package unnamed;

public final class ConstraintsBox {
    public static final int INFINITY = 0xFFFF;

    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Sizes are not checked or masked, so one over 0xFFFF corrupts its neighbour; Compose's
        // Constraints throws instead.
        return ((long) minWidth << 48) | ((long) maxWidth << 32) | ((long) minHeight << 16) | maxHeight;
    }

    public static int part(long value, int index) {
        return (int) (value >>> (48 - 16 * index)) & 0xFFFF;
    }
}
