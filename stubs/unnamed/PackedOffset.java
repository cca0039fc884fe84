// Stand-in for Compose's Offset/IntOffset, boxed: two values packed in a long.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    // IntOffset plus
    public static long plus(long offset, long other) {
        return (long) ((int) (offset >> 32) + (int) (other >> 32)) << 32 | ((int) offset + (int) other) & 0xffffffffL;
    }
}
