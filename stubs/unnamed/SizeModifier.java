// Stand-in for a node holding a fixed packed colour that its producer returns.
package unnamed;

public final class SizeModifier {
    public final long value;

    public SizeModifier(long value) {
        this.value = value;
    }
}
