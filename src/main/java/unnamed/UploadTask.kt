/*
 * Does nothing when SentPhotoCache.instance is null; otherwise all file work runs on
 * Dispatchers.IO, and withContext keeps invoke suspended until writing and eviction are done.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the photos of a message being sent on this phone: each goes into the sent-photo cache under its
 * id (once), then the cache is trimmed to its size limit. [completion] is the continuation the launching
 * code passes (none: the launch gives its own).
 */
class UploadTask(
  private val store: RemoteChatStore,
  private val photos: List<PhotoPayload>,
  completion: Continuation<*>?,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val cache = SentPhotoCache.instance ?: return
    withContext(Dispatchers.IO) {
      for (photo in photos) {
        val file: File = cache.photoFile(photo.id)
        file.parentFile?.mkdirs()
        // A file already present under the id is kept as it is, so a repeated id is written only
        // once and never overwritten.
        if (!file.isFile) file.writeBytes(photo.data)
      }
      SentPhotoCache.evictOldPhotos(cache)
    }
  }
}
