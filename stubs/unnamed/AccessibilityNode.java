// Stand-in for a Compose ui node that finds a descendant by its id.
package unnamed;

public interface AccessibilityNode {
    Object findNodeById(int id);
}
