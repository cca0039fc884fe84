// Stand-in for the coroutineScope block that runs a PendingWork (kind 1).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedRun(private val work: PendingWork?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        work?.run(scope)
    }
}
