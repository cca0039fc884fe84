// Stand-in for Compose's Arrangement.spacedBy (generated name): the space, and the alignment of the rest.
package unnamed;

public final class sp extends Arrangements {
    public final Object alignment;

    public sp(float spacing, boolean rtlMirror, Object alignment) {
        super(-1, spacing);
        this.alignment = alignment;
    }
}
