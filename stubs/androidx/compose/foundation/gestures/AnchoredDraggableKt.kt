// Stand-in for Compose's restartable (AnchoredDraggable.kt), which runs the anchored drag: runs the block
// with the inputs' current value (the stand-in does not restart it when they change).
package androidx.compose.foundation.gestures

object AnchoredDraggableKt {
    suspend fun restartable(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        block(inputs())
    }
}
