// Stand-in for SceneView's scene scope of a model screen (generated name).
package unnamed;

public class qm2 extends ui3 {
    public qm2(SceneComposer scene) {
        super(scene);
    }
}
