package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class UriBatchProcessor(
    private val uriNames: ArrayList<String>,
    private val uris: List<Uri>,
    private val helper: RemoteChatStore,
    private val revokeOnDone: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(sheetState: CoroutineScope) {
        val requestList = uriNames.zip(uris)
        for (item in requestList) {
            val name = item.first
            val uri = item.second
            try {
                // The lock is held for one item at a time, not for the whole batch.
                helper.requestQueue.withLock { helper.prepareAndAttachPhoto(name, uri) }
            } finally {
                // Runs even when attaching threw, once for each uri.
                if (revokeOnDone) {
                    helper.deleteCapturedPhoto(uri)
                }
            }
        }
    }
}
