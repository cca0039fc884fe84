/*
 * Shared helpers for UI code: color token aliases, null-aware equality, three-way comparison and
 * coroutine flow utilities. The flow helpers run a handler over every value of a flow, wrap a
 * plain flow as read-only shared, and find the first matching element by aborting collection
 * early. They also launch a sharing coroutine that feeds a state flow. lateinitFailure relies on
 * trimStackTrace so that the thrown error's trace starts outside this object.
 */
package unnamed

import kotlin.UninitializedPropertyAccessException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted

internal object ComposeUtils {
    val ScaffoldContainerColor = ColorToken.Surface

    val ScaffoldContentColor = ColorToken.OnSurface
    val DefaultScaffoldContentColor = ScaffoldContentColor

    val ClusterContainerColor = ColorToken.SurfaceContainer

    val ClusterContentColor = ColorToken.OnSurfaceVariant
    val DefaultClusterContentColor = ClusterContentColor

    fun floatEquals(lhs: Float, rhs: Float?) = if (rhs == null) false else lhs == rhs

    fun <T> objectEquals(lhs: T, rhs: T?) = lhs == rhs

    fun <T : Any> mutableStateOf(rhs: MutableStateFlow<T>) = AccountFlow<T>(rhs, null)

    suspend fun <T> collectFlow(
        flow: Flow<T?>,
        content: suspend (T?) -> Unit,
    ) {
        // Run the handler for each value and drain the resulting flow without a buffer.
        val context = EmptyCoroutineContext
        TransformingFlow(TransformStep(content, null, 0), flow, context, -2, BufferOverflow.SUSPEND)
            .withBuffer(context, 0, BufferOverflow.SUSPEND)
            .collect(IgnoringCollector)
    }

    /**
     * Returns -1, 0 or 1; for example intCompare(3, 5) gives -1 and intCompare(5, 5) gives 0.
     */
    fun intCompare(lhs: Int, rhs: Int) = if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1

    fun longCompare(lhs: Long, rhs: Long) = if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1

    /**
     * Flows that are already shared or already wrapped pass through unchanged, so repeated calls
     * never nest wrappers.
     */
    fun <T> toSharedFlow(flow: Flow<T>): Flow<T> =
        when (flow) {
            is SharedFlow<T> -> flow
            is ReadonlySharedFlow<*> -> flow
            else ->
                ReadonlySharedFlow(flow)
        }

    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
        val noValue = FlowMarkers.NO_VALUE
        // result starts at the NO_VALUE marker so that a matched element, even a null one, can be
        // told apart from no match.
        val result = ValueRef()
        result.value = noValue
        val collector = PredicateCollector(predicate, result)
        try {
            flow.collect(collector)
        } catch (abort: CollectAbortException) {
            // Only the abort raised by this collector ends the search.
            if (abort.owner !== collector) {
                throw abort
            }
            // The caller's cancellation is checked before the stored value is read.
            coroutineContext.ensureActive()
        }
        val value = result.value
        if (value !== noValue) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        // Reached when the flow completed without a match; the cast below runs only if
        // Failures.raise returns.
        Failures.raise("Expected at least one element matching the predicate")
        @Suppress("UNCHECKED_CAST")
        return null as T
    }

    /**
     * Always throws; trimming the ComposeUtils frames makes the trace begin at the code that read
     * the property.
     */
    fun lateinitFailure(propertyName: String) {
        val exception = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
        trimStackTrace(exception, ComposeUtils::class.java.name)
        throw exception
    }

    fun trimStackTrace(
        exception: RuntimeException,
        packageName: String,
    ) {
        // Find the last stack frame that belongs to the given class.
        val stackTrace = exception.stackTrace
        // Stays -1 when no frame's class name equals packageName, so copyOfRange(0, size) keeps
        // the whole trace; with frames of classes A, X, B and packageName X, only the B frame
        // remains.
        var startIndex = -1
        for (i in stackTrace.indices) {
            if (packageName == stackTrace[i].className) startIndex = i
        }
        val endIndex = 0 + stackTrace.size
        // Keep only the frames after it
        exception.stackTrace = stackTrace.copyOfRange(startIndex + 1, endIndex)
    }

    /**
     * Launches a coroutine in lateInitContext that runs a SharingBlock over the configured
     * upstream and a state flow seeded with finishedListener, then returns that state flow paired
     * with the launcher's result. Eagerly starts with default dispatch; any other SharingStarted
     * starts undispatched, running in the caller until its first suspension.
     */
    internal fun animateFloat(
        parentState: Flow<*>,
        lateInitContext: CoroutineScope,
        animation: SharingStarted,
        finishedListener: Float?,
    ): AccountFlow<Float> {
        val lifecycleScope = EmptyCoroutineContext
        val config = UpstreamConfig(parentState, lifecycleScope, 28)
        val runtimeAnimation = MutableStateFlow(finishedListener)
        val scope = config.context as CoroutineContext
        val cancellable = config.upstream as Flow<*>
        val scopeParent =
            Launcher.launch(
                lateInitContext,
                scope,
                if (animation == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
                SharingBlock(animation, cancellable, runtimeAnimation, finishedListener, null, 5),
            )
        return AccountFlow(runtimeAnimation, scopeParent)
    }
}
