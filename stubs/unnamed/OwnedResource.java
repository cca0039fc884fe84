// Stand-in for SceneView's environment (indirect light and skybox).
package unnamed;

public class OwnedResource {
}
