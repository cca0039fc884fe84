// Stand-in for the alignment a spacedBy arrangement places its children by (generated name).
package unnamed;

public final class op {
    public final Alignment alignment;
    public final int kind;

    public op(Alignment alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
