package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class SendMediaJob(
    private val owner: ConnectionSource,
    private val delay: Long,
    private val repository: ChatContext,
    private val host: SessionHolder,
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch(block = ConnectionTask(host, delay, repository, null, 0))
        val connected = owner.tryConnect()
        // The task ended before tryConnect returned, so the pending payload is reported from the
        // connection result.
        if (!job.isActive) {
            // The connection task already finished; report the outcome for the pending payload
            val pending = host.pending
            if (pending != null) {
                val event = if (connected) RemoveItemById(pending) else RemoveItemByKey(pending)
                repository.emit(event)
            }
            host.pending = null
            return
        }
        // Cancels and waits for the task before writing, so it cannot race with the emits below.
        job.cancelAndJoin()
        if (!connected) {
            host.pending = null
            return
        }
        val payload = AddItem(delay)
        val sent = RemoveItemById(payload)
        repository.emit(payload)
        repository.emit(sent)
        // pending is cleared on every exit path.
        host.pending = null
    }
}
