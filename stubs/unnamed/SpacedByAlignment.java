// Stand-in for the alignment a spacedBy arrangement places its children by.
package unnamed;

public final class SpacedByAlignment {
    public final Alignment alignment;
    public final int kind;

    public SpacedByAlignment(Alignment alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
