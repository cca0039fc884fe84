// Stand-in for Compose's animate(initial, target, spec, block): the value moves linearly over the spec's
// duration, a frame every 16 ms, each frame handed to block (value, velocity); the last frame is the target.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object Animations {
    @JvmStatic
    fun animate(initial: Float, target: Float, spec: AnimationSpecs, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>, mask: Int): Any? =
        suspend {
            val duration = spec.durationMillis.coerceAtLeast(0)
            val velocity = if (duration == 0) 0f else (target - initial) * 1000f / duration
            var elapsed = 0
            while (elapsed < duration) {
                block(initial + (target - initial) * elapsed / duration, velocity)
                delay(16)
                elapsed += 16
            }
            block(target, 0f)
        }.startCoroutineUninterceptedOrReturn(completion)
}
