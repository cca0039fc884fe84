// Stand-in for a library list of observers.
package unnamed;

import java.util.ArrayList;

public class ObserverList {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void remove(Object observer) {
        observers.remove(observer);
    }
}
