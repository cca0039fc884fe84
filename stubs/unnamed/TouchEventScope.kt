// Stand-in for Compose's pointer event scope inside a pointer input node: the node, and a wait for
// its next event.
package unnamed

class TouchEventScope(@JvmField val owner: TouchInputNode) {
    suspend fun awaitEvent(pass: TouchPass): TouchEvent = owner.awaitEvent(pass)
}
