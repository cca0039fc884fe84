/*
 * Saves a successful HTTP response body to the given file and returns the outcome as a result
 * object. A non-success status returns DownloadFailure with the status code and leaves the file
 * untouched.
 */
package unnamed

import android.util.Log
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.io.FileOutputStream

class ModelFileDownloader(private val file: File) : suspend (HttpResponse) -> Any {
    override suspend fun invoke(response: HttpResponse): Any {
            if (!response.status.isSuccess()) {
                return DownloadFailure("Server error (${response.status.value}). Please try again later.")
            }

            // Opening the stream truncates any existing file. use closes the stream even when
            // copying throws, and that exception reaches the caller.
            FileOutputStream(file).use { output ->
                val channel = response.bodyAsChannel()
                channel.copyTo(output, Long.MAX_VALUE)
            }

            Log.d(
                "ModelDownloader",
                "Download completed successfully: ${file.absolutePath} (${SizeFormatter.format(file.length())})"
            )
            return DownloadSuccess(file)
        }
}
