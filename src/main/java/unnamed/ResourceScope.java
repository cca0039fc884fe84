/*
 * Base class for a scope that owns a list of child scopes and a list of resources to release.
 * setActive pushes an activity flag down to the children, and releaseAll frees each registered
 * resource, then releases and forgets the children. Subclasses implement onInit and may override
 * the empty hooks onChildAdded, onChildRemoved and onStart.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceScope {
    /**
     * Holds ScopeChild objects; setActive and releaseAll cast each element to ScopeChild, so
     * anything else here fails with ClassCastException.
     */
    public final ArrayList children = new ArrayList();
    public boolean active;
    /**
     * Resources for releaseAll: AutoCloseable, ExecutorService, TypedArray or
     * MediaMetadataRetriever. CopyOnWriteArrayList iteration works on a snapshot, so the release
     * loop does not fail if the list changes meanwhile.
     */
    public final CopyOnWriteArrayList closeables;

    public void onChildAdded(ScopeChildEvent child) {
    }

    public void onChildRemoved(ScopeChildEvent child) {
    }

    public void onStart() {
    }

    public abstract void onInit();

    public ResourceScope(boolean active) {
        this.active = active;
        this.closeables = new CopyOnWriteArrayList();
    }

    /**
     * Each child gets setActive(child.wantsActive && active). Deactivating passes false to every child, and
     * activating passes true only to children whose wantsActive is set.
     */
    public final void setActive(boolean active) {
        this.active = active;
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ScopeChild child = (ScopeChild) arrayList.get(i);
            child.setActive(child.wantsActive && active);
        }
    }

    /**
     * Closeables are released first, then every child gets release(), then the child list is emptied.
     */
    public final void releaseAll() {
        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            Object closeable = it.next();
            if (closeable instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) closeable).close();
                } catch (Exception exception) {
                    // Checked exceptions from close are rethrown unchanged; the remaining
                    // closeables are then not released and neither list is cleared.
                    throw sneakyThrow(exception);
                }
            } else {
                if (closeable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) closeable;
                    // The shared common pool is never shut down.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day steps until termination. The first interrupt
                            // switches to shutdownNow, later interrupts are swallowed, and the
                            // thread's interrupt flag is set again once the loop ends.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                    } else {
                        if (!(closeable instanceof MediaMetadataRetriever)) {
                            // Any other type goes to throwUnsupported; if that returns, releaseAll
                            // returns at once without clearing closeables or releasing children.
                            UnsupportedCloseableThrower.throwUnsupported();
                            return;
                        }
                        try {
                            ((MediaMetadataRetriever) closeable).release();
                        } catch (java.io.IOException exception) {
                            throw sneakyThrow(exception);
                        }
                    }
                }
            }
        }
        // Children are released only after all closeables, and both lists are emptied, so a second
        // call finds nothing left to release.
        this.closeables.clear();
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ScopeChild) arrayList.get(i)).release();
        }
        arrayList.clear();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
