// Stand-in for the block a text input session launches for stylus handwriting: each request of the field
// starts handwriting in the input method manager.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InputSuspendBlock(
    private val slot: SessionSlot,
    private val inputMethodManager: ComposeInputMethodManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        slot.handwriting.collect { inputMethodManager.startStylusHandwriting() }
    }
}
