// Stand-in for Compose ui's OwnerSnapshotObserver: runs a block noting the states it reads, and calls
// onChanged(target) once when one of them is written afterwards. A new observation of a target replaces
// the old one.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotObserver {
    // The observation a block on this (the main) thread runs under
    static Observation reading;
    static final WeakHashMap<Object, ArrayList<Observation>> watching = new WeakHashMap<>();
    private final HashMap<Object, Observation> byTarget = new HashMap<>();

    static final class Observation {
        final Object target;
        final Function1 onChanged;
        boolean done;

        Observation(Object target, Function1 onChanged) {
            this.target = target;
            this.onChanged = onChanged;
        }
    }

    public void observeReads(Object target, Function1 onChanged, Function0 block) {
        Observation observation = new Observation(target, onChanged);
        Observation old = byTarget.put(target, observation);
        if (old != null) {
            old.done = true;
        }
        Observation outer = reading;
        reading = observation;
        try {
            block.invoke();
        } finally {
            reading = outer;
        }
    }

    static void read(Object state) {
        if (reading != null) {
            watching.computeIfAbsent(state, key -> new ArrayList<>()).add(reading);
        }
    }

    /**
     * Notifies as soon as a state is written, whereas Compose's observer learns of changes only
     * when a snapshot's changes are applied.
     */
    static void written(Object state) {
        ArrayList<Observation> observations = watching.remove(state);
        if (observations != null) {
            for (Observation observation : observations) {
                if (!observation.done) {
                    observation.done = true;
                    observation.onChanged.invoke(observation.target);
                }
            }
        }
    }
}
