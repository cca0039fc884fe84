// Stand-in for a merged disposable handle (kind 18: unregisters a snapshot apply observer).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverHandle {
    public final int kind;
    public final Object observer;

    public ObserverHandle(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void dispose() {
        synchronized (Snapshots.lock) {
            List<Object> observers = new ArrayList<>(Snapshots.applyObservers);
            observers.remove(observer);
            Snapshots.applyObservers = observers;
        }
    }
}
