// Stand-in for SceneView's viewport state: the size the scene is drawn at.
package unnamed;

public class ViewportState {
    public int width;
    public int height;
}
