// Stand-in for androidx.lifecycle's Lifecycle.State, in order.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
