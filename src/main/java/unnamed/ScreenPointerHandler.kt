/*
 * A single shared pointer input handler whose body is empty, so it returns at once without reading
 * any event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** The camera screen's own touches: taken by the screen, so none reaches what is under it. */
object ScreenPointerHandler : PointerInputEventHandler {
    override suspend fun TouchInput.invoke() {
    }
}
