// Stand-in for Compose runtime's MonotonicFrameClock of a coroutine context: a frame every 16 ms.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class FrameClocks {
    // withFrameNanos(onFrame)
    fun awaitFrame(onFrame: (Long) -> Unit, completion: Continuation<Any?>): Any? =
        suspend {
            delay(FRAME_MILLIS)
            onFrame(System.nanoTime())
        }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        const val FRAME_MILLIS = 16L

        // Ignores the context; Compose throws when the context holds no frame clock.
        @JvmStatic
        fun of(context: CoroutineContext): FrameClocks = FrameClocks()
    }
}
