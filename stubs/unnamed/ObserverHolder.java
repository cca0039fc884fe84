// Stand-in for Compose runtime's SnapshotStateObserver as its read observer sees it: a lock and the
// scope map of the scope being observed.
package unnamed;

public class ObserverHolder {
    public final Object lock = new Object();
    public ObserverNode currentMap;
}
