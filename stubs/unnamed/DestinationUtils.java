// Stand-in for navigation's NavDestination.hierarchy: the destination and the graphs above it.
package unnamed;

import java.util.ArrayList;

public final class DestinationUtils {
    private DestinationUtils() {
    }

    public static Iterable<Destination> hierarchy(Destination destination) {
        ArrayList<Destination> chain = new ArrayList<>();
        for (Destination d = destination; d != null; d = d.parent) {
            chain.add(d);
        }
        return chain;
    }
}
