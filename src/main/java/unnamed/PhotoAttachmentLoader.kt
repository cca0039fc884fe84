/*
 * Turns a photo URI into a send-ready JPEG payload plus a small preview bitmap. prepare first
 * decodes a downsampled, orientation-adjusted bitmap on the IO dispatcher through decodeScaled. It
 * then tries each preset format and keeps the first whose Base64 size fits the budget. That one
 * decoded bitmap feeds both the payload sizing and the preview, and it is recycled once both are
 * built. Out-of-memory, IO and security errors while decoding are turned into PhotoException with
 * user-facing messages.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.media.ExifInterface
import android.net.Uri
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PhotoAttachmentLoader {
    suspend fun prepare(
        context: Context,
        uri: Uri,
        budget: Int,
        attachmentId: String,
    ): PreparedPhoto {
        // A budget of zero or less fails before any decoding work is done.
        if (budget <= 0) {
            throw PhotoException("These photos are too large to send together. Remove one and try again.", null)
        }
        val scaled = withContext(Dispatchers.IO) {
            decodeScaled(context, uri, 1568)
        }
        try {
            // firstNotNullOfOrNull stops at the first format that fits, so the order of
            // presetSizes decides which format wins. If none fits, a budget of at least 1,500,000
            // gets the single-photo message and a smaller one asks the user to remove a photo.
            val candidate = JpegUtils.presetSizes.firstNotNullOfOrNull { format ->
                if (budget <= 0) null
                else {
                    val bytes = BitmapCompressor.compress(scaled, format)
                    // Length of the bytes once Base64-encoded
                    val estimatedBase64Size = (bytes.size + 2) / 3 * 4
                    if (estimatedBase64Size <= budget) {
                        CompressedCandidate(format, bytes, 25)
                    } else null
                }
            } ?: throw PhotoException(
                if (budget >= 1_500_000) {
                    "That photo is too large to send."
                } else {
                    "These photos are too large to send together. Remove one and try again."
                },
                null,
            )

            // The sent dimensions come from fitting the decoded size within the chosen format's
            // maxDimension.
            val (sendWidth, sendHeight) = JpegUtils.scaleToFit(scaled.width, scaled.height, candidate.format.maxDimension)
            val payload = PhotoPayload(
                attachmentId,
                sendWidth,
                sendHeight,
                candidate.bytes,
            )
            val (previewWidth, previewHeight) = JpegUtils.scaleToFit(scaled.width, scaled.height, 384)
            // The bitmap is copied even when it already fits within 384, because scaled is
            // recycled in finally and the preview must outlive it.
            val preview = if (
                previewWidth == scaled.width &&
                previewHeight == scaled.height
            ) {
                scaled.copy(Bitmap.Config.ARGB_8888, false)
            } else {
                Bitmap.createScaledBitmap(scaled, previewWidth, previewHeight, true)
            }
            return PreparedPhoto(
                payload,
                preview,
            )
        } finally {
            // This runs on success and on every exception, so the decoded bitmap is freed on all
            // paths out of the try.
            scaled.recycle()
        }
    }

    internal suspend fun decodeScaled(
        context: Context,
        photoUri: Uri,
        minDimension: Int,
    ): Bitmap {
        try {
            val contentResolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            val boundsStream = contentResolver.openInputStream(photoUri)
                ?: throw PhotoException("Couldn't read that photo.", null)
            boundsStream.use { stream ->
                BitmapFactory.decodeStream(stream, null, bounds)
            }
            // A failed bounds decode leaves the sizes non-positive, and that case is rejected
            // here.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw PhotoException("Couldn't read that photo.", null)
            }

            val orientation = readOrientation(contentResolver, photoUri)
            val outputOrientation = JpegUtils.orientationFor(orientation)
            // Largest power-of-two sample size that keeps the longer side at or above minDimension
            val largestDimension = max(bounds.outWidth, bounds.outHeight)
            var sampleSize = 1
            // Example: a longer side of 4032 with minDimension 1568 passes at 2 (2016), then stops
            // at 4 (1008), so sampleSize ends at 2.
            while (largestDimension / (sampleSize * 2) >= minDimension) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
                inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
            }
            // A second stream is opened because the bounds pass has already consumed and closed
            // the first one.
            val sampled = contentResolver.openInputStream(photoUri)?.use { sampledStream ->
                BitmapFactory.decodeStream(sampledStream, null, options)
            } ?: throw PhotoException("Couldn't read that photo.", null)

            // The sampled bitmap, the output orientation and minDimension are handed on to work on
            // Dispatchers.Default.
            return withContext(Dispatchers.Default, BitmapResizeTask(sampled, outputOrientation, minDimension, null))
        } catch (error: PhotoException) {
            throw error
        } catch (error: OutOfMemoryError) {
            throw PhotoException("That photo is too large to open.", error)
        } catch (error: IOException) {
            throw PhotoException("Couldn't read that photo.", error)
        } catch (error: SecurityException) {
            throw PhotoException("Couldn't read that photo.", error)
        }
    }

    /**
     * Any failure here, including the PhotoException raised for a null stream, is caught by
     * runCatching and falls back to orientation 1.
     */
    private fun readOrientation(contentResolver: ContentResolver, photoUri: Uri) =
        runCatching {
            contentResolver.openInputStream(photoUri)?.use { stream ->
                ExifInterface(stream)
                    .getAttributeInt(
                        "Orientation",
                        1,
                    )
            } ?: throw PhotoException("Couldn't read that photo.", null)
        }.getOrDefault(1)
}
