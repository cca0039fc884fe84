/*
 * Reports one press gesture to the interaction source. A DelayedPressTask runs alongside the wait
 * for release. If the task has already ended, whatever press host.pending holds is closed with a
 * release or a cancel. Otherwise the task is cancelled, and a Press and its PressRelease are
 * emitted back to back, but only if the pointer was released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class PressInteractionHandler(
    private val pressScope: PressGestureScope,
    private val pressPosition: Long,
    private val interactions: MutableInteractionSource,
    private val host: ClickablePressState,
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch(block = DelayedPressTask(host, pressPosition, interactions, null, 0))
        val released = pressScope.tryAwaitRelease()
        // The task ended before tryAwaitRelease returned, so the pending press is reported from the
        // release result.
        if (!job.isActive) {
            // The delayed press task already finished; report the outcome for the pending press
            val pending = host.pending
            if (pending != null) {
                // If released is true, the press ends with PressRelease; if false, as when the
                // gesture is cancelled, it ends with PressCancel. A null pending emits nothing.
                val event = if (released) PressRelease(pending) else PressCancel(pending)
                interactions.emit(event)
            }
            host.pending = null
            return
        }
        // Cancels and waits for the task before writing, so it cannot race with the emits below.
        job.cancelAndJoin()
        if (!released) {
            host.pending = null
            return
        }
        // For example, a quick tap released while the task still runs emits Press and then
        // PressRelease at pressPosition.
        val press = Press(pressPosition)
        val release = PressRelease(press)
        interactions.emit(press)
        interactions.emit(release)
        // pending is cleared on every exit path.
        host.pending = null
    }
}
