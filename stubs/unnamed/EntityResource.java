// Stand-in for an entity kept by SceneView.
package unnamed;

public class EntityResource {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
