// Stand-in for kotlinx.coroutines' runInterruptible thread state: 0 working, 2 interrupting, 3 interrupted,
// 1 done; its handle on the job is dropped when the call ends.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCoroutine implements Function1 {
    public static final AtomicIntegerFieldUpdater<BlockingCoroutine> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(BlockingCoroutine.class, "state");

    public volatile int state;
    public DisposableHandle job;
    private final Thread thread = Thread.currentThread();

    public static void fail(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    public void cleanup() {
        // Unlike kotlinx.coroutines, this neither waits out an interrupt under way nor clears the
        // thread's interrupted flag.
        state = 1;
        if (job != null) {
            job.dispose();
        }
    }

    // The job is cancelled: the blocked thread is interrupted
    @Override
    public Object invoke(Object cause) {
        if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
            thread.interrupt();
            state = 3;
        }
        return Unit.INSTANCE;
    }
}
