// Stand-in for SceneView's scene graph: its nodes.
package unnamed;

import java.util.ArrayList;

public class SceneGraph {
    public final ArrayList<SceneChild> nodes = new ArrayList<>();

    public void removeNode(SceneChild child) {
        nodes.remove(child);
    }
}
