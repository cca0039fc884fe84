// Stand-in for the coroutine of Compose foundation's clickable that cancels a key press when focus goes
// (kind 0): PressInteraction.Cancel of the press, emitted to the node's interaction source.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelAction(private val clickable: ClickableNode, private val press: Press, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clickable.interactionSource?.emit(PressCancel(press))
    }
}
