/*
 * A sealed pair of outcomes: the downloaded file on success, or a message on failure.
 */
package unnamed

import java.io.File

/** The outcome of downloading a design file. */
sealed interface DownloadResult

data class DownloadSuccess(val file: File) : DownloadResult

data class DownloadFailure(val message: String) : DownloadResult
