/*
 * Runs one message send as a coroutine block. The outcome becomes exactly one dispatched event: a
 * non-null command id settles the local message, while null reports the error text along with the
 * request key and local id.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Sends the queued message [localId] to host [threadId] as request [key]. The command id the studio
 * gives back settles the message; a send that fails returns it to the draft. [completion] is the
 * continuation the launching code passes (none: the launch gives its own).
 */
class SendTask(
  private val store: RemoteChatStore,
  private val threadId: String,
  private val request: Dispatch,
  private val localId: String,
  private val key: String,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Holding the store's requestQueue lock means sends through this store go out one at a time.
    val commandId = store.requestQueue.withLock { store.api.runRequest(threadId, key) { it.send(request) } }
    store.dispatch(
      if (commandId != null) Event.MessageSettled(localId, commandId)
      else Event.ThreadActivity(threadId, key, "Couldn't send that message. Try again.", false, localId)
    )
  }
}
