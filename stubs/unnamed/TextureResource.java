// Stand-in for a texture kept by SceneView.
package unnamed;

public class TextureResource {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
