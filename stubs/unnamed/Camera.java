// Stand-in for the VR viewer's eye cameras: near and far planes and focal length, applied on update.
package unnamed;

public class Camera {
    public float near = 0.05f;
    public float far = 100f;
    public double focal = 24;
    public int updates;

    public static void update(Camera camera, double focal, float near, float far, int mask) {
        camera.updates++;
    }
}
