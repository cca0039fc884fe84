// Stand-in for Compose's Velocity, boxed: two floats packed in a long.
package unnamed;

public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }
}
