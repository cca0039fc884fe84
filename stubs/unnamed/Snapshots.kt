// Stand-in for Compose's snapshotFlow: the block's value, again each time it changes (read once a frame).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

object Snapshots {
    @JvmStatic
    fun snapshotFlow(block: Function0<*>): Flow = object : Flow {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            var last: Any? = Symbols.NO_VALUE
            while (true) {
                val value = block()
                if (value != last) {
                    last = value
                    collector.emit(value)
                }
                delay(16)
            }
        }
    }
}
