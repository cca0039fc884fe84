// Stand-in for SceneView's node callbacks: a child node added to a parent or removed from it.
package unnamed;

public interface NodeCallbacks {
    void onNodeAdded(SceneNode parent, SceneNode node);

    void onNodeRemoved(SceneNode parent, SceneNode node);
}
