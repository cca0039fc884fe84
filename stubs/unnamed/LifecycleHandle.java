// Stand-in for androidx.lifecycle's Lifecycle: the observers added to it.
package unnamed;

import java.util.ArrayList;

public class LifecycleHandle {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
