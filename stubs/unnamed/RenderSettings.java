// Stand-in for SceneView's renderer settings an exposure sync follows.
package unnamed;

public final class RenderSettings {
}
