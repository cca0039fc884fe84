// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: requests (an item's offset and
// size in the content) whose callers wait until it shows.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

class BringIntoViewRequests {
    class Request(val offset: Float, val size: Float) {
        val done = CompletableDeferred<Unit>()
    }

    val requests = ArrayList<Request>()

    fun add(offset: Float, size: Float): Request = Request(offset, size).also { requests.add(it) }

    fun resumeAndRemoveAll() {
        requests.forEach { it.done.complete(Unit) }
        requests.clear()
    }

    fun cancelAndRemoveAll(cause: Throwable?) {
        requests.forEach { it.done.completeExceptionally(cause ?: CancellationException("Bring into view cancelled")) }
        requests.clear()
    }
}
