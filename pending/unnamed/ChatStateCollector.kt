package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ChatStateCollector(
    private val owner: TaskQueue,
    private val flow: ChatState,
) {
    suspend fun collectLoad(scope: CoroutineScope) {
        SystemBarsController.collectOnce(owner, LoadAction(scope, flow, null))
    }

    /**
     * Assumes owner is also an Executor; otherwise the cast throws ClassCastException.
     */
    suspend fun collectSend(scope: CoroutineScope) {
        (owner as Executor).collect(SendAction(scope, flow, null))
    }
}
