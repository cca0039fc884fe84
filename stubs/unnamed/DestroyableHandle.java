// Stand-in for SceneView's renderer of a model attachment.
package unnamed;

public class DestroyableHandle {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
