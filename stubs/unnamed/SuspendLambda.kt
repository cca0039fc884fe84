// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, the base of compiled suspend lambdas
// (Kotlin can't extend the library's internal class, whose invokeSuspend takes a Result).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class SuspendLambda(val arity: Int, val completion: Continuation<*>?) : Continuation<Any?> {
    // Each resume runs in the library's own continuation frame: the context's interceptor
    // dispatches it, and the frame hands the outcome on to the completion.
    private var frame: Continuation<Any?>? = null

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // Resumes here pass through the context's interceptor, while the library's SuspendLambda
        // runs invokeSuspend directly inside resumeWith.
        val frame = frame ?: SuspendFrame(this, completion).intercepted().also { frame = it }
        frame.resumeWith(result)
    }
}
