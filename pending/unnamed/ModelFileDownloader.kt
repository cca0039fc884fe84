package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream

class ModelFileDownloader(private val file: File) : ComposeContent {
    override suspend fun invoke(response: DownloadResponse): Any {
            // A failed status returns before the file is opened, so the file is not created or
            // truncated.
            if (!isSuccessStatus(response.status)) {
                return DownloadFailure("Server error (${response.status.code}). Please try again later.")
            }

            FileOutputStream(file).use { output ->
                val channel = openBodyChannel(response)
                // Long.MAX_VALUE sets no byte limit, and use closes the stream even if the copy
                // throws.
                copyChannelTo(channel, output, Long.MAX_VALUE)
            }

            Log.d(
                "ModelDownloader",
                "Download completed successfully: ${file.absolutePath} (${SizeFormatter.format(file.length())})"
            )
            return DownloadSuccess(file)
        }
}
