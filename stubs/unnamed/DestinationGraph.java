// Stand-in for navigation's NavGraph: its destinations and the one it starts at.
package unnamed;

import java.util.ArrayList;

public class DestinationGraph extends Destination {
    public static final int GRAPH_KIND = 1;

    public final ArrayList<Destination> nodes = new ArrayList<>();
    public final String startRoute;

    public DestinationGraph(String startRoute) {
        super(null, null, null);
        this.startRoute = startRoute;
    }

    public Destination findNode(String route) {
        for (Destination node : nodes) {
            // Exact match among direct children only, whereas navigation's NavGraph.findNode also
            // searches the parent graph.
            if (node.route.equals(route)) {
                return node;
            }
        }
        return null;
    }

    public Destination startDestination() {
        return findNode(startRoute);
    }
}
