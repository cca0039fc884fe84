// Stand-in for Compose ui's ComposeScrollCaptureCallback: captures a scrollable view for a system
// long screenshot, one part at a time, into the session's surface.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ComposeScrollCaptureCallback(@JvmField val view: View) {
    companion object {
        /** Draws [bounds] of the view (what of it the view covers) into the session's surface; the bounds drawn. */
        @JvmStatic
        fun captureImage(callback: ComposeScrollCaptureCallback?, session: ScrollCaptureSession?, bounds: IntRect, completion: Continuation<Any?>): Any? =
            suspend {
                val view = callback!!.view
                val drawn = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
                // Only the part inside the view's current bounds is drawn, and nothing is
                // scrolled. For example, bounds (0,-50,100,200) on a 100x150 view draw
                // (0,0,100,150). Compose instead scrolls the content so the requested rect comes
                // into view.
                if (!drawn.intersect(0, 0, view.width, view.height)) drawn.setEmpty()
                if (!drawn.isEmpty) {
                    val canvas = session!!.surface.lockCanvas(null)
                    try {
                        canvas.translate(-drawn.left.toFloat(), -drawn.top.toFloat())
                        view.draw(canvas)
                    } finally {
                        session.surface.unlockCanvasAndPost(canvas)
                    }
                }
                IntRect(drawn.left, drawn.top, drawn.right, drawn.bottom)
            }.startCoroutineUninterceptedOrReturn(completion)
    }
}
