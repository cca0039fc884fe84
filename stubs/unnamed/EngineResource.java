// Stand-in for SceneView's environment resources (indirect light, skybox) kept with an engine.
package unnamed;

public class EngineResource {
}
