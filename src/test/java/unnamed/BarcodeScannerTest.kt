/*
 * Feeds synthetic camera frames to the barcode detector and checks the decoded text, the value
 * type, the log entry per detection and what the throttler sent. frame draws a generated QR code
 * onto a grey bitmap, and native graphics mode gives that bitmap real pixels to scan.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeScannerTest {
  /** A grey 320x240 camera frame, with a QR code of [text] in it when there is one. */
  private fun frame(text: String?): InputImage {
    val frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
    frame.eraseColor(Color.LTGRAY)
    if (text != null) {
      // The 200x200 code drawn at x 60, y 20 ends at 260 and 220, inside the 320x240 frame. Pixel
      // i reads the matrix at column i % 200 and row i / 200, matching setPixels with a stride of
      // 200.
      val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
      val pixels = IntArray(200 * 200) { if (code[it % 200, it / 200]) Color.BLACK else Color.WHITE }
      frame.setPixels(pixels, 0, 200, 60, 20, 200, 200)
    }
    // The frame is passed with a rotation of 90.
    return InputImage.fromBitmap(frame, 90)
  }

  @Test
  fun cameraFrameWithAQrCodeDecodesToItsText() {
    val logger = EventLogger()
    val options = DetectorOptions(BarcodeResult.FORMAT_QR_CODE)
    val scanner = BarcodeDetectorImpl(MlKitContext(RuntimeEnvironment.getApplication()), options, BarcodeScannerEngine(options), logger)
    val link = "https://studio.example/designs/house-42.glb"

    val found = scanner.detect(frame(link)).map { it as BarcodeResult }
    assertEquals(listOf(link), found.map { it.rawValue })
    assertEquals(BarcodeResult.TYPE_URL, found[0].barcode.valueType)
    val plain = scanner.detect(frame("Meet at the studio")).map { it as BarcodeResult }
    assertEquals(BarcodeResult.TYPE_TEXT, plain.single().barcode.valueType)
    // A URL decodes as TYPE_URL and plain words as TYPE_TEXT, while a frame with no code gives an
    // empty list.
    assertEquals(emptyList<Any>(), scanner.detect(frame(null)))

    // Each detection is logged with the kinds of what it found.
    val logged = synchronized(logger) { logger.events.filterIsInstance<DetectionLogTask>() }
    assertEquals(listOf(listOf(FormatKind.FORMAT_QR_CODE), listOf(FormatKind.FORMAT_QR_CODE), listOf()), logged.map { it.formats.build() })
    assertEquals(listOf(ValueKind.TYPE_URL), logged[0].types.build())
    // One report per detection reached the throttler's client.
    assertEquals(3, scanner.throttler.client.sent.size)
  }
}
