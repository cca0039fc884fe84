// Stand-in for navigation's NavDestination: a route pattern with its arguments and content, in a graph.
package unnamed;

import java.util.Collections;
import java.util.List;

public class Destination {
    public static final int DESTINATION_KIND = 0;

    public final Info info;
    public final String route;
    public final List<NamedArgument> arguments;
    public final Object content;
    public DestinationGraph parent;

    public Destination(String route, List arguments, Object content) {
        this.route = route;
        this.arguments = arguments != null ? arguments : Collections.emptyList();
        this.content = content;
        // The id is the bare route's hash here, whereas navigation hashes a prefixed form of the
        // route.
        this.info = new Info(route != null ? route.hashCode() : 0);
    }

    public static final class Info {
        public final int id;

        Info(int id) {
            this.id = id;
        }
    }
}
