// Stand-in for Compose's MonotonicFrameClock of a coroutine context: a frame every 16 ms.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object FrameClocks {
    class FrameClock {
        fun withFrameNanos(onFrame: Function1<Any?, Any?>, completion: Continuation<Any?>): Any? =
            suspend {
                delay(16)
                onFrame(System.nanoTime())
            }.startCoroutineUninterceptedOrReturn(completion)
    }

    private val clock = FrameClock()

    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = clock
}
