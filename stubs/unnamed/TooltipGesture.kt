// Stand-in for material3's tooltip gesture: a pointer held down past the long-press timeout shows the
// tooltip; a release before it does nothing. Called as a suspend (TouchEventScope) block.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class TooltipGesture(
    private val scope: CoroutineScope,
    private val state: TooltipState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val gesture: suspend (TouchEventScope) -> Unit = { events ->
        while (events.awaitEvent(TouchPass.Initial).changes.none { it.isActive }) {
        }
        if (withTimeoutOrNull(400L) { SystemBarsController.awaitIdle(events, TouchPass.Initial) } == null) {
            scope.launch { state.show() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: Any?, completion: Any?): Any? =
        gesture.startCoroutineUninterceptedOrReturn(events as TouchEventScope, completion as Continuation<Unit>)
}
