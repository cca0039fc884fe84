// Stand-in for a library hub of listeners.
package unnamed;

import java.util.ArrayList;

public class ListenerHub {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
