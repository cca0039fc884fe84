// Stand-in for the tracker of a scene's nodes.
package unnamed;

import java.util.ArrayList;

public class Tracker {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public void remove(Object node) {
        nodes.remove(node);
    }
}
