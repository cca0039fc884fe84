// Stand-in for Compose's Offset/IntOffset, boxed: two values packed in a long.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
