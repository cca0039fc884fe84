// Stand-in for Compose's suspending pointer input node: it keeps the latest pointer event and
// resumes the scopes that wait for an event in the pass being dispatched.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class TouchInputNode : TouchInput {
    @JvmField
    var currentEvent = TouchEvent(emptyList())
    private val waiting = ArrayList<Pair<TouchPass, CancellableContinuation<TouchEvent>>>()

    fun onPointerEvent(event: TouchEvent, pass: TouchPass) {
        currentEvent = event
        val ready = waiting.filter { it.first == pass }
        waiting.removeAll(ready)
        ready.forEach { it.second.resume(event) }
    }

    suspend fun awaitEvent(pass: TouchPass): TouchEvent = suspendCancellableCoroutine { continuation ->
        val entry = pass to continuation
        waiting += entry
        continuation.invokeOnCancellation { waiting.remove(entry) }
    }

    suspend fun runInScope(block: suspend TouchEventScope.() -> Any?): Any? = TouchEventScope(this).block()

    @Suppress("UNCHECKED_CAST")
    suspend fun awaitPointerEventScope(block: Function2<*, *, *>): Any? = runInScope(block as suspend TouchEventScope.() -> Any?)
}
