// Stand-in for the frame step of a SeekableTransitionState's animation (kind 12): the fraction follows
// the animated value, and the target becomes the current state when it reaches 0.
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimationStep(
    private val scope: CoroutineScope?,
    private val state: SeekableTransitionState,
    private val target: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(value: Any?, velocity: Any?) {
        state.fractionState.value = value as Float
        if (value == 0f) state.currentStateHolder.value = target
    }
}
