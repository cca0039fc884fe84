// Stand-in for Compose's TransformOrigin, boxed.
package unnamed;

public final class OriginHolder {
    public final long value;

    public OriginHolder(long value) {
        this.value = value;
    }
}
