// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package unnamed;

public interface LifecycleObserverHandle {
    void onStateChanged(LifecycleEvent event);
}
