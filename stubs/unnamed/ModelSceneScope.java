// Stand-in for SceneView's scene scope of a model screen.
package unnamed;

public class ModelSceneScope extends SceneScope {
    public ModelSceneScope(SceneComposer scene) {
        super(scene);
    }
}
