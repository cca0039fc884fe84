// Stand-in for SceneView's NodeScope: the scope of a node's child composables, the node and its scene.
package unnamed;

public final class NodeScope {
    public final SceneNode node;
    public final SceneComposer scene;

    public NodeScope(SceneNode node, SceneComposer scene) {
        this.node = node;
        this.scene = scene;
    }
}
