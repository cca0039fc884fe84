// Stand-in for kotlinx.coroutines' Mutex as decompiled Kotlin calls it: acquire(continuation) is lock(null) and
// release(owner) is unlock, on a real Mutex.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class AsyncLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    // Typed Object: Kotlin would take a method whose last parameter is a Continuation for a suspend function.
    public final Object acquire(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public final void release(Object owner) {
        mutex.unlock(owner);
    }
}
