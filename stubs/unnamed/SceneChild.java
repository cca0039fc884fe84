// Stand-in for a node in SceneView's scene graph.
package unnamed;

public class SceneChild {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
