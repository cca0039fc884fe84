// Stand-in for Compose foundation's tap detector body: a press marks the state pressed, and its release
// clears it and hands the release to the tap callback.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GestureBlock(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") handler: PointerHandler,
    private val onTap: (Any?) -> Any?,
    private val state: PointerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TouchEventScope) -> Unit {
    override suspend fun invoke(events: TouchEventScope) {
        while (true) {
            val event = events.awaitEvent(TouchPass.Main)
            if (event.changes.any { it.isActive }) {
                state.pressed = true
            } else if (state.pressed) {
                state.pressed = false
                // Passes the event where Compose passes the position, and never cancels a tap.
                onTap(event)
            }
        }
    }
}
