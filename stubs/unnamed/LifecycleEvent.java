// Stand-in for androidx.lifecycle's Lifecycle.Event, with the state each one leads to.
package unnamed;

/**
 * This enum has no ON_ANY, unlike Lifecycle.Event.
 */
public enum LifecycleEvent {
    ON_CREATE(LifecycleStage.CREATED),
    ON_START(LifecycleStage.STARTED),
    ON_RESUME(LifecycleStage.RESUMED),
    ON_PAUSE(LifecycleStage.STARTED),
    ON_STOP(LifecycleStage.CREATED),
    ON_DESTROY(LifecycleStage.DESTROYED);

    public final LifecycleStage targetState;

    LifecycleEvent(LifecycleStage targetState) {
        this.targetState = targetState;
    }
}
