// Stand-in for a piece of Compose runtime work run in its own coroutine scope under a mutex.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface PendingWork {
    suspend fun run(scope: CoroutineScope)
}
