// Stand-in for a kotlinx.coroutines Channel (generated name): j sends without suspending.
package unnamed

import kotlinx.coroutines.channels.Channel

class on3(capacity: Int) {
    @JvmField
    val channel = Channel<Any?>(capacity)

    fun j(element: Any?): Any = channel.trySend(element)
}
