// Stand-in for a library registry of listeners.
package unnamed;

import java.util.ArrayList;

public class ListenerRegistry {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void register(RegisteredListener listener) {
        listeners.add(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }
}
