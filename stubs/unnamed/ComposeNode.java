// Stand-in for a Compose node with an owner that keeps its observers.
package unnamed;

import java.util.ArrayList;

public class ComposeNode {
    public final Owner owner = new Owner();

    public static class Owner {
        public final ArrayList<Object> observers = new ArrayList<>();
    }
}
