// Stand-in for SceneView's scene as a parent of nodes.
package unnamed;

import java.util.ArrayList;

public class NodeContainer {
    public final ArrayList<SceneNode> nodes = new ArrayList<>();

    public void addNode(SceneNode node) {
        nodes.add(node);
    }

    private final Tracker tracker = new Tracker();

    public Tracker getTracker() {
        return tracker;
    }
}
