// Stand-in for Compose's each-gesture loop: while its context is active it runs the block for one
// gesture, then waits until every pointer is up.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class GestureLoop(
    private val context: CoroutineContext,
    private val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (TouchEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: TouchEventScope) {
        while (context.isActive) {
            try {
                (block as suspend TouchEventScope.() -> Unit)(scope)
                SystemBarsController.awaitIdle(scope, TouchPass.Final)
            } catch (e: CancellationException) {
                if (!context.isActive) throw e
                SystemBarsController.awaitIdle(scope, TouchPass.Final)
            }
        }
    }
}
