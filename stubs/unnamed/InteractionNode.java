// Stand-in for a Compose node with child behaviours and the interactions it emitted.
package unnamed;

import java.util.ArrayList;

public class InteractionNode {
    public final ArrayList<Object> children = new ArrayList<>();
    public final ArrayList<Object> interactions = new ArrayList<>();
}
