// Stand-in for Compose navigation's NavGraphBuilder.composable(route, arguments, content).
package unnamed;

import java.util.List;

public final class RouteRegistry {
    private RouteRegistry() {
    }

    public static void composable(RouteGraphBuilder builder, String route, List arguments, Object content, int mask) {
        Destination destination = new Destination(route, arguments, content);
        destination.parent = builder.graph;
        builder.graph.nodes.add(destination);
    }
}
