// Stand-in for Compose's VelocityTracker (generated name): the positions it was given.
package unnamed;

import java.util.ArrayList;

public class c63 {
    public final ArrayList<Long> positions = new ArrayList<>();
}
