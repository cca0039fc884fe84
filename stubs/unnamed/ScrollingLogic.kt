// Stand-in for Compose foundation's ScrollingLogic: the content's scroll offset, changed one scroll at a
// time (a scroll of higher priority waits for the running one).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScrollingLogic(@JvmField var offset: Float = 0f) {
    private val mutex = Mutex()

    private val scope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float {
            offset += pixels
            return pixels
        }
    }

    /**
     * Priority is ignored and scrolls queue on a plain mutex; Compose cancels a running scroll of
     * no higher priority.
     */
    @Suppress("UNCHECKED_CAST")
    fun scroll(priority: RunPriority, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? =
        suspend { mutex.withLock { (block as suspend (ScrollScope) -> Any?).invoke(scope) } }.startCoroutineUninterceptedOrReturn(completion)
}
