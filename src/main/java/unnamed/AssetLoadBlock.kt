/*
 * Coroutine block that maps a model file into a read-only buffer.
 */
package unnamed

import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Maps the model file at [path] into memory, read-only (kind 0: the model view's, 1: the model state's). */
class AssetLoadBlock(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> MappedByteBuffer {
    /**
     * Closing the file after mapping is fine, since a mapping stays valid once it exists; a file
     * over Integer.MAX_VALUE bytes cannot be mapped this way and makes map throw.
     */
    override suspend fun invoke(scope: CoroutineScope): MappedByteBuffer =
        RandomAccessFile(path, "r").use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.length()) }
}
