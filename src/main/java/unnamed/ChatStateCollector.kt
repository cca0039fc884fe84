package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ChatStateCollector(
    private val owner: TouchInput,
    private val flow: TooltipState,
) {
    suspend fun collectLoad(scope: CoroutineScope) {
        SystemBarsController.collectOnce(owner, TooltipGesture(scope, flow, null))
    }

    /**
     * Assumes owner is also a TouchInputNode; otherwise the cast throws ClassCastException.
     */
    suspend fun collectSend(scope: CoroutineScope) {
        (owner as TouchInputNode).awaitPointerEventScope(SendAction(scope, flow, null))
    }
}
