/*
 * Downloads design files into the app cache and reports progress. downloadToCache hands the work
 * to AsyncTaskCoroutine inside a coroutine scope and adapts the caller's fraction callback to
 * LoadingInfo updates. ProgressListener thins raw byte counts into those updates,
 * CachePrefixFilter picks earlier cache files by name prefix, and ProgressUpdater writes progress
 * into Compose state for two screens.
 */
package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.io.FileFilter
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.coroutineScope

/** The client that design files are downloaded with, made on first use. */
object ModelDownloads {
    @JvmField
    val clientLazy: Lazy<HttpClient> = lazy { HttpClient(OkHttp) }
}

/**
 * Downloads [url] into the cache as `<prefix><millis>.glb`, dropping earlier files of [prefix];
 * [onProgress] gets the share downloaded (0..1) while the size is known.
 */
suspend fun downloadToCache(context: Context, prefix: String, url: String, onProgress: (Float) -> Unit): DownloadResult {
    // Updates without a known size carry a null fraction and are dropped here, so for such
    // downloads onProgress may never be called.
    val report = { info: LoadingInfo -> info.fraction?.let(onProgress); Unit }
    // coroutineScope waits for all child work and rethrows its failure, so a result comes back
    // only once the download has finished or failed.
    @Suppress("UNCHECKED_CAST")
    return coroutineScope(AsyncTaskCoroutine(context, prefix, url, report, null) as suspend kotlinx.coroutines.CoroutineScope.() -> DownloadResult)
}

/** The cache files of earlier downloads: names that start with [prefix]. */
class CachePrefixFilter(private val prefix: String?) : FileFilter {
    /**
     * A null prefix matches no file; otherwise only the start of the name is compared, so
     * "design_" matches "design_123.glb".
     */
    override fun accept(file: File): Boolean = prefix != null && file.name.startsWith(prefix)
}

/** How far a download is: bytes so far, the size when the server gave it, and their ratio. */
data class LoadingInfo(@JvmField val downloadedBytes: Long, @JvmField val totalBytes: Long?, @JvmField val fraction: Float?)

/**
 * Hands a download's progress to [onProgress] once per percent (once per 64 KiB while the size is
 * unknown); [last] holds the step reported last.
 */
class ProgressListener(private val last: LongRef?, private val onProgress: Function1<*, *>?) : io.ktor.client.content.ProgressListener {
    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        // A missing or non-positive length counts as unknown, which also keeps the division below
        // from dividing by zero.
        val total = contentLength?.takeIf { it > 0 }
        // With a size, the step is the whole percent, so 50,000 of 200,000 bytes gives step 25;
        // without one, it is the number of full 64 KiB blocks.
        val step = if (total != null) bytesSentTotal * 100 / total else bytesSentTotal / 65536
        // Only a step above the last reported one goes through; with no holder, every call
        // reports.
        if (last != null && step <= last.element) return
        last?.element = step
        // The fraction is null exactly when the total is unknown; 50,000 of 200,000 bytes gives
        // 0.25.
        @Suppress("UNCHECKED_CAST")
        (onProgress as ((LoadingInfo) -> Any?)?)?.invoke(LoadingInfo(bytesSentTotal, total, total?.let { bytesSentTotal.toFloat() / it }))
    }
}

/** Writes a download's progress into [state]: kind 4 as a design's loading card, kind 15 as a preview's. */
class ProgressUpdater(private val state: ContentState, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(progress: Any?) {
        // Kind 4 needs a LoadingInfo and any other kind a Float; a value of the other type throws
        // ClassCastException.
        state.value = if (kind == 4) DesignLoading(progress as LoadingInfo) else PreviewDownloading(progress as Float)
    }
}
