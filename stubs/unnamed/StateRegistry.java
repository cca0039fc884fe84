// Stand-in for a library registry of states.
package unnamed;

import java.util.ArrayList;

public class StateRegistry {
    public final ArrayList<Object> entries = new ArrayList<>();
}
