// Stand-in for Compose's snapshotFlow: the value a reader gives, first and then each time it changes
// (looked at once a frame, as there are no snapshots to observe here).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object StateFlows {
    private val NONE = Any()

    fun observe(reader: () -> Any?): Flow<Any?> = flow {
        var last: Any? = NONE
        while (true) {
            val value = reader()
            if (value != last) {
                emit(value)
                last = value
            }
            delay(16)
        }
    }
}
