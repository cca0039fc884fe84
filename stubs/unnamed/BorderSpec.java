// Stand-in for the alignment lambda of Compose's Arrangement.spacedBy (kind 2: items keep to the start).
package unnamed;

public final class BorderSpec {
    public final int kind;

    public BorderSpec(int kind, byte unused) {
        this.kind = kind;
    }
}
