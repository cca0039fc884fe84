// Stand-in for Compose's TypefaceResult.Immediate.
package unnamed;

public final class ImmediateResult {
    public final boolean cacheable;
    public final Object value;

    public ImmediateResult(boolean cacheable, Object value) {
        this.cacheable = cacheable;
        this.value = value;
    }
}
