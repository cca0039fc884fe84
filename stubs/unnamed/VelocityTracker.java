// Stand-in for Compose's VelocityTracker: the positions it was given.
package unnamed;

import java.util.ArrayList;

public class VelocityTracker {
    public final ArrayList<Long> positions = new ArrayList<>();
}
