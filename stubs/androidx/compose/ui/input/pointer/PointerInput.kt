// Stand-in for Compose's pointerInput as a tap detector uses it: the block runs once and a tap on the
// node's view goes to the onTap it registered.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class PointerInputScope {
    @JvmField
    var onTap: ((Offset) -> Unit)? = null
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier {
    val scope = PointerInputScope()
    block.startCoroutine(scope, Continuation(EmptyCoroutineContext) {})
    // The tap always gets Offset.Zero, not the pointer's position as in Compose.
    return Modifier(androidx.compose.foundation.FoundationModifiers.clickable(value, true, null, { scope.onTap?.invoke(Offset.Zero) }, 0))
}
