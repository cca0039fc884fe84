// Stand-in for a Compose pair of floats packed in a long (a scaled offset).
package unnamed;

public final class ScaleVector {
    public final long packed;

    public ScaleVector(long packed) {
        this.packed = packed;
    }
}
