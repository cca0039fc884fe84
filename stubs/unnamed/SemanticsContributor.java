// Stand-in for Compose ui's SemanticsModifierNode: the properties a node adds, and whether it clears or
// merges its descendants' semantics.
package unnamed;

public interface SemanticsContributor {
    void applySemantics(SemanticsReceiver receiver);

    boolean clipsToBounds();

    boolean isTransparent();
}
