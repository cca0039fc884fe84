/*
 * JPEG encoding of a scaled photo, and the coroutine step that makes it upright first.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal object BitmapCompressor {
    /** The JPEG of [bitmap] at the preset's quality, its longer side brought down to the preset's. */
    fun compress(bitmap: Bitmap, preset: SizePreset): ByteArray {
        val (width, height) = JpegUtils.scaleToFit(bitmap.width, bitmap.height, preset.maxDimension)
        // When the size already fits, the caller's bitmap is compressed directly with no copy.
        val sized = if (width == bitmap.width && height == bitmap.height) bitmap
        else Bitmap.createScaledBitmap(bitmap, width, height, true)
        try {
            val out = ByteArrayOutputStream()
            sized.compress(Bitmap.CompressFormat.JPEG, preset.quality, out)
            return JpegUtils.stripMetadata(out.toByteArray())
        } finally {
            // Only the scaled copy is recycled, even when compression throws; the caller's bitmap
            // is left alone.
            if (sized !== bitmap) sized.recycle()
        }
    }
}

/** Turns the sampled photo upright and brings its longer side down to [maxDimension]. */
internal class BitmapResizeTask(
    private val bitmap: Bitmap,
    private val orientation: OrientationTransform,
    private val maxDimension: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        val (width, height) = JpegUtils.scaleToFit(bitmap.width, bitmap.height, maxDimension)
        val matrix = Matrix()
        matrix.setScale(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        // Scale, then rotation, then the mirror: each post call applies after the last, so the
        // mirror flips the already-rotated image.
        matrix.postRotate(orientation.degrees.toFloat())
        if (orientation.flip) matrix.postScale(-1f, 1f)
        // With no scaling, rotation or flip, the same bitmap comes back without a copy.
        if (matrix.isIdentity) return bitmap
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The input is recycled once a new bitmap exists, so callers must use only the returned
        // one.
        if (upright !== bitmap) bitmap.recycle()
        return upright
    }
}
