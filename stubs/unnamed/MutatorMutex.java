// Stand-in for Compose's MutatorMutex as an animation takes it: a real kotlinx Mutex, locked while the
// animation changes the value.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object lock(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void unlock() {
        mutex.unlock(null);
    }
}
