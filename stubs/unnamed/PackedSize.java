// Stand-in for Compose's IntOffset/IntSize, boxed: two ints packed in a long.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long size, long other) {
        return size == other;
    }
}
