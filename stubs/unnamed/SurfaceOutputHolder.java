// Stand-in for CameraX's surface output, released when replaced.
package unnamed;

public class SurfaceOutputHolder {
    public boolean released;

    public void release() {
        released = true;
    }
}
