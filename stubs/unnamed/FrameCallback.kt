// Stand-in for the frame block of Compose's InfiniteTransition.run (kind 2): restarts the play time when
// the animation scale changes, then plays the frame scaled; a tooling override (a state of a time) wins
// over the frame time.
package unnamed

import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope

class FrameCallback(
    private val override: ContentState?,
    private val listener: FrameListener?,
    private val scale: FloatRef,
    private val scope: CoroutineScope?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(frameNanos: Any?) {
        val frame = frameNanos as Long
        val now = ((override?.value as ReadableState?)?.value as Long?) ?: frame
        val durationScale = MotionScale.of(scope?.coroutineContext)
        val transition = listener ?: return
        if (transition.startTimeNanos == Long.MIN_VALUE || scale.element != durationScale) {
            transition.startTimeNanos = frame
            scale.element = durationScale
        }
        if (scale.element != 0f) transition.onFrame(((now - transition.startTimeNanos) / scale.element).toLong())
    }
}
