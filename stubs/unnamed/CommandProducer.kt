// Stand-in for kotlinx.coroutines' WhileSubscribed command transform (a subscription count to a sharing
// command): START while someone collects, STOP when nobody does.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class CommandProducer(private val started: SharingStarted?, completion: Continuation<*>?) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        // At a count of zero this emits STOP at once; WhileSubscribed first waits its stop timeout
        // and then ends with STOP_AND_RESET_REPLAY_CACHE.
        collector.emit(if (count > 0) SharingCommand.START else SharingCommand.STOP)
    }
}
