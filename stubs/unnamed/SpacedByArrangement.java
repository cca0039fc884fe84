// Stand-in for Compose's Arrangement.spacedBy: the space, and the alignment of the rest.
package unnamed;

public final class SpacedByArrangement extends Arrangements {
    public final Object alignment;

    /**
     * rtlMirror is ignored here, unlike Compose.
     */
    public SpacedByArrangement(float spacing, boolean rtlMirror, Object alignment) {
        super(-1, spacing);
        this.alignment = alignment;
    }
}
