/*
 * Runs PhotoAttachmentLoader and JpegUtils under Robolectric's native graphics, on JPEGs written
 * into the cache directory. The photo helper makes a noisy image, red on the left and blue on the
 * right, with a chosen EXIF orientation, so tests can tell from pixel colour which way the output
 * was turned. The tests check the photo, its size and its preview. They also check that its base64
 * length fits the budget and that smaller budgets bring smaller encodings. Unreadable input and
 * impossible budgets must fail with their user-facing messages, and metadata stripping must drop
 * EXIF without changing the image.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.util.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoAttachmentTest {
  private val context: Context get() = RuntimeEnvironment.getApplication()

  /** A noisy photo, red on its left half and blue on its right, stored with an EXIF orientation. */
  private fun photo(width: Int, height: Int, orientation: Int): Uri {
    // A fixed seed makes the same photo on every run.
    val random = Random(7)
    val pixels = IntArray(width * height) { i ->
      val n = random.nextInt(56)
      // i % width is the column, so columns left of the middle are red and the rest blue, each
      // with up to 55 of noise.
      if (i % width < width / 2) Color.rgb(200 + n, n, n) else Color.rgb(n, n, 200 + n)
    }
    val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    val file = File(context.cacheDir, "gallery.jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    // Only the orientation tag changes, not the pixels, so turning the image depends on the loader
    // reading this tag.
    ExifInterface(file.path).apply {
      setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
      saveAttributes()
    }
    return Uri.fromFile(file)
  }

  /**
   * Base64 turns every three bytes, rounding up, into four characters, so 1000 bytes give 1002 / 3
   * * 4 = 1336.
   */
  private fun base64Size(photo: PhotoPayload) = (photo.data.size + 2) / 3 * 4

  /**
   * Gives the PhotoException message, or null when the block succeeds; other exceptions are not
   * caught.
   */
  private fun failure(block: suspend () -> Unit): String? =
    try {
      runBlocking { block() }
      null
    } catch (e: PhotoException) {
      e.message
    }

  @Test
  fun galleryPhotoIsTurnedUprightDownscaledAndEncodedWithinItsBudget() = runBlocking {
    val loader = PhotoAttachmentLoader()
    val uri = photo(3200, 2400, ExifInterface.ORIENTATION_ROTATE_90)

    // The budget is compared with the base64 length of the encoded bytes, as the checks below do.
    val prepared = loader.prepare(context, uri, 1_500_000, "photo-1")
    val sent = prepared.photo
    assertEquals("photo-1", sent.id)
    // Turned a quarter clockwise and brought down to 1568 on its longer side.
    assertEquals(Pair(1176, 1568), Pair(sent.width, sent.height))
    val decoded = BitmapFactory.decodeByteArray(sent.data, 0, sent.data.size)
    // Decoding the sent bytes confirms the stated width and height match the real pixels.
    assertEquals(sent.width, decoded.width)
    assertEquals(sent.height, decoded.height)
    assertTrue(base64Size(sent) <= 1_500_000)
    // The left (red) half now lies on top.
    val top = decoded.getPixel(decoded.width / 2, decoded.height / 8)
    val bottom = decoded.getPixel(decoded.width / 2, decoded.height * 7 / 8)
    assertTrue(Color.red(top) > Color.blue(top) && Color.blue(bottom) > Color.red(bottom))
    // The preview bitmap is capped at 384 on its longer side and is upright too, so it is taller
    // than wide.
    assertEquals(384, maxOf(prepared.bitmap.width, prepared.bitmap.height))
    assertTrue(prepared.bitmap.height > prepared.bitmap.width)

    // A budget the first choice misses gets a smaller encoding that fits.
    val tight = loader.prepare(context, uri, base64Size(sent) - 1, "photo-2").photo
    assertTrue(base64Size(tight) < base64Size(sent))
    // The smaller size keeps the aspect ratio, matching scaleToFit of 1176 by 1568 to the new
    // longer side.
    assertEquals(JpegUtils.scaleToFit(1176, 1568, maxOf(tight.width, tight.height)), Pair(tight.width, tight.height))
  }

  @Test
  fun photosThatCannotBeSentOrReadAreRefusedWithTheirMessage() {
    val loader = PhotoAttachmentLoader()
    val uri = photo(800, 600, ExifInterface.ORIENTATION_NORMAL)
    val together = "These photos are too large to send together. Remove one and try again."
    // Budgets of 0 and 100 fit no encoding, so the request is refused with the message about
    // sending together.
    assertEquals(together, failure { loader.prepare(context, uri, 0, "a") })
    assertEquals(together, failure { loader.prepare(context, uri, 100, "b") })

    val text = File(context.cacheDir, "notes.jpg").apply { writeText("not a photo") }
    // A text file named .jpg and a file that does not exist both give the same read failure.
    assertEquals("Couldn't read that photo.", failure { loader.prepare(context, Uri.fromFile(text), 1_500_000, "c") })
    val missing = Uri.fromFile(File(context.cacheDir, "gone.jpg"))
    assertEquals("Couldn't read that photo.", failure { loader.prepare(context, missing, 1_500_000, "d") })
  }

  @Test
  fun jpegMetadataSegmentsAreStrippedAndOthersKept() {
    // A 180-degree orientation tag makes sure the file carries metadata to strip.
    val file = File(photo(64, 48, ExifInterface.ORIENTATION_ROTATE_180).path!!)
    val withExif = file.readBytes()
    val stripped = JpegUtils.stripMetadata(withExif)
    assertTrue(stripped.size < withExif.size)
    File(context.cacheDir, "stripped.jpg").apply {
      writeBytes(stripped)
      // With EXIF gone, the orientation reads as undefined.
      assertEquals(ExifInterface.ORIENTATION_UNDEFINED, ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
    }
    val decoded = BitmapFactory.decodeByteArray(stripped, 0, stripped.size)
    // Stripping does not turn the image, so it still decodes at 64 by 48.
    assertEquals(Pair(64, 48), Pair(decoded.width, decoded.height))
    // Nothing to drop: the same array comes back; not a JPEG or cut short: none.
    assertTrue(JpegUtils.stripMetadata(stripped) === stripped)
    assertEquals(null, JpegUtils.stripMetadata("GIF89a".toByteArray()))
    assertEquals(null, JpegUtils.stripMetadata(stripped.copyOf(30)))
  }
}
