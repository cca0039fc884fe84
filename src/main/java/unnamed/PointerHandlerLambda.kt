/*
 * Sets the VR state's forwardBias to 1 once a touch is active, and back to 0 when
 * SystemBarsController.awaitIdle returns or the gesture ends.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** The VR overlay's pointer handlers; 7: walk forward while the walk hint is held. */
class PointerHandlerLambda(@JvmField val kind: Int, @JvmField val target: Any?) : PointerInputEventHandler {
    override suspend fun TouchInput.invoke() {
        val vrState = target as VrViewState
        val gesture: suspend TouchEventScope.() -> Unit = {
            while (awaitEvent(TouchPass.Main).changes.none { it.isActive }) {
                // waits for the first finger
            }
            vrState.forwardBias = 1f
            try {
                SystemBarsController.awaitIdle(this, TouchPass.Main)
            } finally {
                // Placed in finally, so forwardBias returns to 0 even when the gesture coroutine
                // is cancelled or throws.
                vrState.forwardBias = 0f
            }
        }
        SystemBarsController.collectOnce(this, gesture as Function2<*, *, *>)
    }
}
