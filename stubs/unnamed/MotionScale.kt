// Stand-in for Compose's MotionDurationScale: the animation speed a coroutine context gives (1 when none).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MotionScale(@JvmField val scale: Float) : AbstractCoroutineContextElement(ContextKeys.DURATION_SCALE) {
    companion object {
        @JvmStatic
        fun of(context: CoroutineContext?): Float = (context?.get(ContextKeys.DURATION_SCALE) as MotionScale?)?.scale ?: 1f
    }
}
