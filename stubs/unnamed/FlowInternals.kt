// Stand-ins for kotlinx.coroutines flow internals that ComposeUtils calls: a read-only state flow with
// its sharing job, a read-only shared view, the transform-latest flow with its step and collector,
// the first-matching collector with its abort, and the stateIn sharing pieces.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** kotlinx's ReadonlyStateFlow: the state, and the job that shares into it if any. */
class AccountFlow<T>(private val state: StateFlow<*>, @JvmField val job: Job?) : StateFlow<T> {
    @Suppress("UNCHECKED_CAST")
    override val value: T get() = state.value as T

    override val replayCache: List<T> get() = listOf(value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing = state.collect(collector as FlowCollector<Any?>)
}

/** kotlinx's read-only view of a flow shared elsewhere. */
class ReadonlySharedFlow<T>(private val flow: Flow<T>) : Flow<T> by flow

/** The block each value goes to in a transform-latest flow. */
class TransformStep<T>(@JvmField val block: suspend (T?) -> Unit, continuation: Any?, @JvmField val kind: Int)

/** kotlinx's ChannelFlowTransformLatest: each value runs the step, cancelling the previous one's. */
class TransformingFlow<T>(
    private val step: TransformStep<T>,
    private val upstream: Flow<T?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Unit> {
    /**
     * Ignores the context, capacity and overflow and returns this flow; kotlinx returns a new flow
     * that applies them.
     */
    fun withBuffer(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Unit> = this

    /**
     * Collects in the caller's coroutine with no buffer, unlike kotlinx's channel-backed
     * transform.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collectLatest { step.block(it) }
    }
}

/** A collector that drops what it is given. */
object IgnoringCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** kotlinx's marker of no value yet. */
object FlowMarkers {
    @JvmField
    val NO_VALUE = Any()
}

/** A holder of one value. */
class ValueRef {
    @JvmField
    var value: Any? = null
}

/** kotlinx's AbortFlowException: ends a collection early, telling which collector ended it. */
class CollectAbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Keeps the first value that matches and ends the collection there. */
class PredicateCollector<T>(private val predicate: suspend (T) -> Boolean, private val result: ValueRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.value = value
            throw CollectAbortException(this)
        }
    }
}

/** The upstream of a shared flow and the context it is collected in. */
class UpstreamConfig(@JvmField val upstream: Any?, @JvmField val context: Any?, @JvmField val kind: Int)

/** Starts a sharing coroutine. */
object Launcher {
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: SharingBlock): Job =
        scope.launch(context, start) { block.run() }
}

/** kotlinx's stateIn sharing: the upstream's values go into the state (kind 5). */
class SharingBlock(
    private val started: SharingStarted,
    private val upstream: Flow<*>,
    private val state: MutableStateFlow<*>,
    private val initial: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) {
    /**
     * Collects at once, ignoring started; kotlinx's stateIn lets started start and stop the
     * collection.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        upstream.collect { (state as MutableStateFlow<Any?>).value = it }
    }
}
