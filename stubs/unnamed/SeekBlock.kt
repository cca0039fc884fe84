// Stand-in for Compose's snap of a SeekableTransitionState: the target becomes the current state, with no
// fraction left.
package unnamed

import kotlin.coroutines.Continuation

class SeekBlock(
    private val transition: Transition,
    private val state: SeekableTransitionState,
    private val target: Any?,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.currentStateHolder.value = target
        state.fractionState.value = 0f
    }
}
