/*
 * Asks for camera permission, then checks the camera's current frame for QR codes until one holds
 * a design link. The camera session and detector are remembered so every pass reuses them. A
 * launched loop runs detection every half second. It either navigates through the NavigatorHolder
 * and ends, or it stores a refusal message that the column shows under the preview.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The "scanner" route: once the camera is allowed, its frames are searched for a QR code; a design link
 * opens its design, anything else is refused with a message and scanning goes on.
 */
fun ScannerScreen(navigator: NavigatorHolder) {
  PermissionPrompts.CameraPermissionGate("The camera is used to scan the QR code of a design on your screen.", {}, true,
    { _: Any?, _: Any? -> ScannerCamera(navigator) }, currentComposer, 0, 0)
}

private fun ScannerCamera(navigator: NavigatorHolder) {
  val context = LocalContext.current
  // remember keeps one camera session and one detector while this composable stays on screen,
  // instead of building new ones on each recomposition.
  val camera = remember { LifecycleCameraSession(context) }
  val scanner = remember {
    val options = DetectorOptions(BarcodeResult.FORMAT_QR_CODE)
    BarcodeDetectorImpl(MlKitContext(context), options, BarcodeScannerEngine(options), EventLogger())
  }
  // The message for the last refused code; it stays null until a code that isn't a design link is
  // read.
  var refused by remember { mutableStateOf<String?>(null) }
  // Keyed on Unit, so the loop starts once when the composable enters and is cancelled when it
  // leaves.
  LaunchedEffect(Unit) {
    while (true) {
      // Each pass reads the current frame with rotation 0 and keeps only the first detected code;
      // with no code, text is null.
      val text = (scanner.detect(InputImage.fromBitmap(camera.currentFrame(), 0)).firstOrNull() as BarcodeResult?)?.rawValue
      // Design links are http(s) web URLs, as in "Open from link"
      if (text != null && (text.startsWith("https://") || text.startsWith("http://")) && Patterns.WEB_URL.matcher(text).matches()) {
        // Returning ends the loop, so one scanned link navigates only once.
        navigator.openDesign(text, true)
        return@LaunchedEffect
      }
      if (text != null) refused = "That code isn't a design link: $text"
      // Waits 500 ms between passes, about two detections a second; the delay is also where
      // cancellation stops the loop.
      delay(500)
    }
  }
  Column(Modifier.padding(16.dp)) {
    androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView({ PreviewView(it as android.content.Context).apply { setController(camera) } },
      Modifier.fillMaxWidth().height(240.dp).value, null, currentComposer, 48, 4)
    Text("Point your camera at the QR code on your screen")
    // Stays under the hint from the first refusal on.
    refused?.let { Text(it) }
  }
}
