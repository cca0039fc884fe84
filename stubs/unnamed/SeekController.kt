// Stand-in for Compose animation's SeekableTransitionState as animateTo drives it: the current state, the
// target that is applied and composed, the fraction of the way there, and the animation of that fraction to
// the end, frame by frame.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class SeekController(initial: Any?) {
    @JvmField val currentState = ContentState(initial)
    @JvmField val composedTarget = ContentState(initial)
    @JvmField var targetState: Any? = initial
    @JvmField val lock = AsyncLock()
    @JvmField val fraction = MutableFloatState(0f)
    @JvmField var lastFrameTime = Long.MIN_VALUE
    @JvmField val frameCallback: (Long) -> Unit = { lastFrameTime = it }
    @JvmField var animation: SeekAnimation? = null
    @JvmField var totalDurationNanos = 300_000_000L

    fun setFraction(value: Float) {
        fraction.value = value
    }

    fun applyState(state: Any?) {
        targetState = state
        composedTarget.value = state
    }

    fun runFrames(completion: Continuation<Any?>): Any? = FrameClocks().awaitFrame(frameCallback, completion)

    companion object {
        @JvmField val DEFAULT_VELOCITY = FloatVector(0f)
        @JvmField val TARGET_VECTOR = FloatVector(1f)

        @JvmStatic
        fun resetAnimations(controller: SeekController) {
            controller.animation = null
        }

        @JvmStatic
        fun awaitIdle(controller: SeekController, completion: Continuation<Any?>): Any? = Unit

        @JvmStatic
        fun animateToEnd(controller: SeekController, completion: Continuation<Any?>): Any? =
            suspend {
                val animation = controller.animation
                // The fraction moves linearly in fixed frame steps, ignoring the animation's spec
                // and velocity, which Compose's seekable transition state follows.
                while (animation != null && !animation.isComplete) {
                    delay(FrameClocks.FRAME_MILLIS)
                    animation.progressNanos += FrameClocks.FRAME_MILLIS * 1_000_000
                    animation.isComplete = animation.progressNanos >= animation.remainingNanos
                    controller.fraction.value = if (animation.isComplete) 1f
                    else animation.startFraction + (1f - animation.startFraction) * animation.progressNanos / animation.remainingNanos
                }
                controller.animation = null
            }.startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        fun finish(controller: SeekController, completion: Continuation<Any?>): Any? = Unit
    }
}
