// Stand-in for SceneView's environment loader.
package unnamed;

public class ResourceOwner {
}
