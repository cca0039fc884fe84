// Stand-in for Compose's infinite transition: the animated value is stepped a few times a second
// while the caller stays composed.
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InfiniteTransitions(initial: Float) {
    @JvmField
    val state = ContentState(initial)

    companion object {
        @JvmStatic
        fun rememberInfiniteTransition(label: String?, composer: Composer, changed: Int): Any = composer.remember { Any() }

        @JvmStatic
        fun animateFloat(
            transition: Any?, initial: Float, target: Float, spec: AnimationSpecs, label: String?,
            composer: Composer, changed: Int, defaults: Int,
        ): InfiniteTransitions {
            val animation = composer.remember { InfiniteTransitions(initial) } as InfiniteTransitions
            val start = SystemClock.uptimeMillis()
            val block: suspend CoroutineScope.() -> Unit = {
                while (true) {
                    val elapsed = (SystemClock.uptimeMillis() - start) % spec.durationMillis
                    animation.state.value = initial + (target - initial) * elapsed / spec.durationMillis
                    // Steps every 250 ms, linearly and always restarting; Compose animates each
                    // frame along the spec's easing.
                    delay(250)
                }
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(composer, block as Function2<Any?, Any?, Any?>, animation)
            return animation
        }
    }
}
