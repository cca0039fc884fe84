/*
 * Implements a two-argument suspending lambda as a hand-built state machine that waits for a given
 * number of milliseconds. invoke turns the first argument into a Long, builds a fresh instance
 * through create, and runs invokeSuspend. That call starts the delay in state 0 and finishes in
 * state 1 once it is resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class DelayCoroutine(
    i: Int,
    completion: Continuation<*>?,
) : SuspendLambda(i, completion), Function2<Any?, Any?, Any?> {
    var state = 0
    var delayMillis = 0L

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val coroutine = DelayCoroutine(2, completion)
        coroutine.delayMillis = (value as Number).toLong()
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val delayMillis = (p1 as Number).toLong()
        return (create(delayMillis, p2 as Continuation<*>) as DelayCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val delayMillis = this.delayMillis
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                this.delayMillis = delayMillis
                // Set before the delay call so that a resumption after suspension lands in the
                // state-1 branch.
                state = 1
                val outcome = Delays.delay(delayMillis, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
