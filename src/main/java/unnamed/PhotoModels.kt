/*
 * Plain value types used while preparing photos. SizePreset and OrientationTransform are data
 * classes and compare by value, while the other classes compare by identity.
 */
package unnamed

import android.graphics.Bitmap

/** A JPEG encoding tried for a photo: its longer side at most [maxDimension], at [quality]. */
data class SizePreset(val maxDimension: Int, val quality: Int)

/** How a photo's pixels must be turned (clockwise) and then mirrored to stand upright. */
data class OrientationTransform(val degrees: Int, val flip: Boolean)

/** One marker segment of a JPEG file: bytes [start] until [end]. */
class JpegSegment(@JvmField val marker: Int, @JvmField val start: Int, @JvmField val end: Int)

/** A photo ready to send: its JPEG bytes and their pixel size. */
class PhotoPayload(val id: String, val width: Int, val height: Int, val data: ByteArray)

/**
 * Pairs a PhotoPayload with a Bitmap.
 */
class PreparedPhoto(val photo: PhotoPayload, val bitmap: Bitmap)

/**
 * The cause may be null.
 */
class PhotoException(message: String, cause: Throwable?) : Exception(message, cause)

/**
 * Holds encoded bytes together with the SizePreset they belong to and an int kind.
 */
class CompressedCandidate(val format: SizePreset, val bytes: ByteArray, val kind: Int)
