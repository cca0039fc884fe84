// Stand-in for SubcomposeLayout's handle of a slot precomposed for lookahead.
package unnamed;

public final class LookaheadPlacement {
    public final LayoutNodeSubcompositionsState scope;
    public final Object slotId;

    public LookaheadPlacement(LayoutNodeSubcompositionsState scope, Object slotId) {
        this.scope = scope;
        this.slotId = slotId;
    }
}
