// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest: the upstream's values through transform,
// a new value cancelling the transform still running, buffered as given.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class TransformLatestFlow(transform: Any, upstream: Flow<*>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by transformed(transform, upstream).buffer(capacity, overflow).flowOn(context)

@Suppress("UNCHECKED_CAST")
private fun transformed(transform: Any, upstream: Flow<*>): Flow<Any?> {
    val block = transform as suspend (FlowCollector<Any?>, Any?) -> Unit
    return (upstream as Flow<Any?>).transformLatest { block(this, it) }
}
