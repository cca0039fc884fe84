// Stand-in for Compose's restartable anchored drag (generated name): runs the block with the inputs'
// current value (the stand-in does not restart it when they change).
package androidx.compose.foundation.gestures

object a {
    suspend fun c(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        block(inputs())
    }
}
