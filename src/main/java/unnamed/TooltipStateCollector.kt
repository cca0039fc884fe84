/*
 * Starts the tooltip's pointer watch in one of two ways. collectLoad hands a TooltipGesture to
 * SystemBarsController.collectOnce. collectSend runs SendAction's endless pointer loop in the
 * owner's event scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TooltipStateCollector(
    private val owner: TouchInput,
    private val tooltipState: TooltipState,
) {
    suspend fun collectLoad(scope: CoroutineScope) {
        SystemBarsController.collectOnce(owner, TooltipGesture(scope, tooltipState, null))
    }

    /**
     * Assumes owner is also a TouchInputNode; otherwise the cast throws ClassCastException.
     */
    suspend fun collectSend(scope: CoroutineScope) {
        (owner as TouchInputNode).awaitPointerEventScope(SendAction(scope, tooltipState, null))
    }
}
