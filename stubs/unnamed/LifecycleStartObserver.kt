// Stand-in for repeatOnLifecycle's observer: the block runs (one run at a time) from each start event until
// the matching stop event; the destroy event resumes the waiting caller.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class LifecycleStartObserver(
    private val startEvent: LifecycleEvent,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val stopEvent: LifecycleEvent,
    private val slot: ResumableSlot,
    private val lock: AsyncLock,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleObserverHandle {
    override fun onStateChanged(event: LifecycleEvent) {
        if (event == startEvent) {
            jobRef.element = scope.launch { lock.mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == stopEvent) {
            (jobRef.element as Job?)?.cancel()
            jobRef.element = null
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            slot.resume(Unit)
        }
    }
}
