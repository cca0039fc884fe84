package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote previews, shared by every caller: the latest one stays in the cache, known by its source.
 * (ApprovalPreviewUi's loader, which AsyncTaskCoroutine 12 calls; ApprovalPreviewUi takes it over when it comes in.)
 */
object PreviewLoader {
    private val previewFileCache = PreviewFileCache()

    /** The preview of [name] from the cache, else downloaded; [onProgress] follows the download. */
    @JvmStatic
    fun load(context: Context, name: String?, onProgress: (Float) -> Unit, completion: Continuation<Any?>): Any? =
        suspend { download(context, name!!, onProgress) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun download(context: Context, name: String, onProgress: (Float) -> Unit): PreviewState {
        val cached = previewFileCache[name]
        if (cached != null && File(cached).exists()) return PreviewReady(cached)
        val result = withContext(Dispatchers.IO) { downloadToCache(context, "remote_preview_", name, onProgress) }
        return when (result) {
            is DownloadSuccess -> {
                previewFileCache.clear()
                previewFileCache[name] = result.file.absolutePath
                PreviewReady(result.file.absolutePath)
            }
            is DownloadFailure -> PreviewFailed(result.message)
        }
    }
}
