// Stand-in for Compose's Offset of a scroll delta, boxed.
package unnamed;

public final class PackedDelta {
    public final long packed;

    public PackedDelta(long packed) {
        this.packed = packed;
    }
}
