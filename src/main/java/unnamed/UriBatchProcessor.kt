/*
 * Attaches each picked photo to the store one at a time, holding the store's requestQueue lock for
 * each photo; camera captures are deleted after each attempt, even when that attempt throws.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class UriBatchProcessor(
    private val ids: ArrayList<String>,
    private val uris: List<Uri>,
    private val store: RemoteChatStore,
    private val fromCamera: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // zip stops at the shorter list, so 3 ids with 2 uris processes only 2 photos.
        val requestList = ids.zip(uris)
        for (item in requestList) {
            val id = item.first
            val uri = item.second
            try {
                store.requestQueue.withLock { store.prepareAndAttachPhoto(id, uri) }
            } finally {
                if (fromCamera) {
                    store.deleteCapturedPhoto(uri)
                }
            }
        }
    }
}
