// Stand-in for a tooltip anchor's coroutine (kind 3): shows the tooltip, then runs the callback.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatLoop(
    private val session: ChatSession,
    private val state: ChatState,
    private val callback: Function0<Unit>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
        callback()
    }
}
