// Stand-in for Compose navigation's NavGraphBuilder: the destinations a NavHost's builder registers.
package unnamed;

public final class RouteGraphBuilder {
    public final DestinationGraph graph;

    public RouteGraphBuilder(String startRoute) {
        graph = new DestinationGraph(startRoute);
    }
}
