// Stand-in for SceneView's ModelNode: a node that shows a model.
package unnamed;

public class ModelNode extends SceneNode {
    public ModelNode(com.google.android.filament.Engine engine, int entity) {
        super(engine, entity);
    }
}
