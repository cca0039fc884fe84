// Stand-in for Compose's merged DisposableEffectResult (kinds 0-2): disposing removes the observer
// from the registry it was registered with.
package unnamed;

public final class DisposeHandle implements DisposeAction {
    public final StateObserver observer;
    public final ObserverRegistry registry;
    public final int kind;

    public DisposeHandle(StateObserver observer, ObserverRegistry registry, int kind) {
        this.observer = observer;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (observer != null) {
            registry.unregister(observer);
        }
    }
}
