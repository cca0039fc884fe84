// Stand-in for a tooltip anchor's coroutine (kind 3): shows the tooltip, then runs the callback.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowTooltipTask(
    private val node: TooltipAnchorNode,
    private val state: TooltipState,
    private val callback: Function0<Unit>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
        callback()
    }
}
