// Stand-in for kotlinx.coroutines' Mutex as decompiled Kotlin calls it: acquire(continuation) takes the
// library's own permit, and release(owner) gives it back.
package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

public class AsyncLock extends MutexImpl {
    public AsyncLock() {
        super(false);
    }

    public final void release(Object owner) {
        release();
    }
}
