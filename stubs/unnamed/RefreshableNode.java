// Stand-in for a Compose ui node whose state is refreshed on request.
package unnamed;

public interface RefreshableNode {
    void refresh();
}
