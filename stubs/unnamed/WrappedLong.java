// Stand-in for Compose's Offset boxed as an argument: its packed value.
package unnamed;

public final class WrappedLong {
    public final long value;

    public WrappedLong(long value) {
        this.value = value;
    }
}
