/*
 * Models a preview download as three states, and caches the paths of finished previews in a plain
 * HashMap keyed by source name.
 */
package unnamed

/** A remote preview as its box shows it: downloading (progress unknown until the first report), ready, failed. */
sealed interface PreviewState

class PreviewDownloading(val progress: Float?) : PreviewState

class PreviewReady(val path: String) : PreviewState

class PreviewFailed(val message: String) : PreviewState

/** The paths of downloaded previews by their source. */
class PreviewFileCache {
    private val paths = HashMap<String, String>()

    /**
     * Returns null for a name that was never set or was set before the last clear.
     */
    operator fun get(name: String): String? = paths[name]

    operator fun set(name: String, path: String) {
        paths[name] = path
    }

    fun clear() = paths.clear()
}
