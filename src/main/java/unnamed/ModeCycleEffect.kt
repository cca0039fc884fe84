/*
 * Runs as a launched effect's body, moving the shared index every 1600 ms through 0, 1, 2 and back
 * to 0 while animate is true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The tour's mode art moves on by itself: kind 0 highlights the next of its three rows, kind 1 the
 * next of the three modes, every moment while it is shown; a still (non-animated) stage stays on
 * the first.
 */
class ModeCycleEffect(
    @JvmField val animate: Boolean,
    @JvmField val index: MutableIntState,
    continuation: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val loop: suspend () -> Unit = {
            while (animate) {
                // Waiting first keeps the current item shown for a full period, and cancelling the
                // coroutine ends both the wait and the loop.
                delay(1600)
                // Modulo 3 wraps the index, so 2 becomes 0; with animate false the loop never runs
                // and the index stays where it is.
                index.setIntValue((index.getIntValue() + 1) % 3)
            }
        }
        // The suspend lambda is started directly on the caller's continuation, so its result, a
        // suspension marker included, is returned as is.
        @Suppress("UNCHECKED_CAST")
        return (loop as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
