// Stand-in for androidx.lifecycle's LifecycleRegistry: its state, moved by events that its event observers
// are told of.
package unnamed;

import java.util.ArrayList;

/**
 * An observer added here is told of no earlier events, whereas LifecycleRegistry brings a new
 * observer up to its current state.
 */
public class LifecycleRegistryHandle extends LifecycleHandle {
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;

    public void handleEvent(LifecycleEvent event) {
        currentState = event.targetState;
        for (Object observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleObserverHandle) {
                ((LifecycleObserverHandle) observer).onStateChanged(event);
            }
        }
    }
}
