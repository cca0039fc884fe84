// Stand-in for Compose's MutatorMutex.mutate: runs the block while holding the mutex.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

object MutatorMutexes {
    /**
     * Waits for the holder, where Compose's mutate cancels the holder or is refused by it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutate(mutex: MutatorMutex, block: suspend () -> Any?, completion: Continuation<Any?>): Any? =
        suspend { mutex.mutex.withLock { block() } }.startCoroutineUninterceptedOrReturn(completion)
}
