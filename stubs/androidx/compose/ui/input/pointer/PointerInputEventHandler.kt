// Stand-in for Compose's PointerInputEventHandler: the suspending block a pointerInput modifier runs
// on its pointer input scope.
package androidx.compose.ui.input.pointer

import unnamed.TouchInput

fun interface PointerInputEventHandler {
    suspend operator fun TouchInput.invoke()
}
