// Ktor's request attribute that its BodyProgress plugin reads for download progress (the library keeps
// the key private; attribute keys match by name and type).
package unnamed

import io.ktor.client.content.ProgressListener
import io.ktor.util.AttributeKey

object ProgressKeys {
    @JvmField
    val DOWNLOAD = AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey")
}
