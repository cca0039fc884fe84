// Stand-in for Compose's pointerInput modifier: the handler runs once on its own pointer input node in
// the composition's scope, and the view's touches reach the node as pointer events (each in the three
// passes; a pointer going up is no longer active).
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.WeakHashMap
import kotlinx.coroutines.launch

object PointerInputModifiers {
    private val nodes = WeakHashMap<PointerInputEventHandler, TouchInputNode>()

    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier {
        // The key is ignored and the handler starts at composition; Compose restarts it when the
        // key changes and starts it at the first pointer event.
        val node = nodes.getOrPut(handler) {
            TouchInputNode().also { node -> Composer.composing?.coroutineScope()?.launch { with(handler) { node.invoke() } } }
        }
        return modifier.then(object : Modifier {
            override fun applyTo(style: ViewStyle) {
                style.onTouch = View.OnTouchListener { _, event ->
                    val action = event.actionMasked
                    val changes = (0 until event.pointerCount).map {
                        val lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                            action == MotionEvent.ACTION_POINTER_UP && it == event.actionIndex
                        TouchChange(event.getPointerId(it).toLong(), !lifted)
                    }
                    val pointerEvent = TouchEvent(changes)
                    TouchPass.entries.forEach { node.onPointerEvent(pointerEvent, it) }
                    true
                }
            }
        })
    }
}
