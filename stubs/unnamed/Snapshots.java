// Stand-in for Compose runtime's global snapshot as a recomposer uses it: the apply observers, and the
// changes a global advance hands to them.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Snapshots {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = Collections.emptyList();
    public static final Set<Object> pending = new HashSet<>();
    public static final Function1 defaultAction = changed -> Unit.INSTANCE;

    // advanceGlobalSnapshot(action): the objects written since the last advance go to the action, then to
    // every apply observer
    public static void advance(Function1 action) {
        Set<Object> changed;
        List<Object> observers;
        synchronized (lock) {
            changed = new HashSet<>(pending);
            pending.clear();
            observers = applyObservers;
        }
        action.invoke(changed);
        if (!changed.isEmpty()) {
            // Observers get null as the snapshot, whereas Compose hands them the snapshot that was
            // applied.
            for (Object observer : observers) {
                ((Function2) observer).invoke(changed, null);
            }
        }
    }
}
