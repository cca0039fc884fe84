// Stand-in for Compose foundation's delayed press: after the tap timeout it emits a press at the position
// and keeps it as the press in progress.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPressTask(
    private val host: ClickablePressState,
    private val position: Long,
    private val source: MutableInteractionSource,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TAP_TIMEOUT_MILLIS)
        val press = Press(position)
        source.emit(press)
        host.pending = press
    }

    companion object {
        // ViewConfiguration.getTapTimeout()
        const val TAP_TIMEOUT_MILLIS = 100L
    }
}
