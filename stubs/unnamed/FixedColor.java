// Stand-in for a node holding a fixed packed colour that its producer returns.
package unnamed;

public final class FixedColor {
    public final long value;

    public FixedColor(long value) {
        this.value = value;
    }
}
