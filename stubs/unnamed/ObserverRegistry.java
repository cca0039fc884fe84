// Stand-in for the registry a DisposableEffect registers its observer with (a lifecycle's observers):
// register adds it, the effect's dispose handle removes it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public final List<StateObserver> observers = new ArrayList<>();

    public void register(StateObserver observer) {
        observers.add(observer);
    }

    public void unregister(StateObserver observer) {
        observers.remove(observer);
    }
}
