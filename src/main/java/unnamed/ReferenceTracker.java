package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds a reference queue and a synchronized set of tracked references.
 */
public final class ReferenceTracker {

    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    /**
     * Single add and remove calls are synchronized; iterating the set still needs its lock.
     */
    public final Set trackedReferences = Collections.synchronizedSet(new HashSet());
}
