// Stand-in for Play services' CancellationToken: set once by its source, running what waits on it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is concrete here, while Play services declares CancellationToken abstract.
 */
public class CancellationToken {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean requested;

    public synchronized boolean isCancellationRequested() {
        return requested;
    }

    final void whenCanceled(Runnable action) {
        synchronized (this) {
            if (!requested) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    final void cancel() {
        List<Runnable> actions;
        synchronized (this) {
            if (requested) {
                return;
            }
            requested = true;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
