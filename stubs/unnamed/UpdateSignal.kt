// Stand-in for a kotlinx Channel<Unit> that Java code signals: send is the channel's trySend.
package unnamed

import kotlinx.coroutines.channels.Channel

class UpdateSignal {
    @JvmField
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun send(value: Any?) {
        channel.trySend(Unit)
    }
}
