// Stand-in for CameraX's CameraController as a view binds it: its configuration, applied on update.
package unnamed;

public class ViewController {
    public Object config;
    public Object applied;

    public void update(Object reason) {
        applied = config;
    }
}
