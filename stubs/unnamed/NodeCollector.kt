// Stand-in for SceneView's child-node collector: each new list of nodes is compared with the previous one
// (held in [previous], empty at first), nodes gone are removed from [parent] and new ones added, and
// [latest] keeps the list now shown.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class NodeCollector(
    private val enabled: Boolean,
    private val previous: ObjectRef<Any?>,
    private val viewport: ViewportState,
    private val selection: SelectionState,
    private val latest: AtomicReference<*>,
    private val parent: SceneNode,
    private val callbacks: NodeCallbacks,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val nodes = value as List<SceneNode>
        val before = previous.element as? List<SceneNode> ?: emptyList()
        (before - nodes.toSet()).forEach { callbacks.onNodeRemoved(parent, it) }
        (nodes - before.toSet()).forEach { callbacks.onNodeAdded(parent, it) }
        previous.element = nodes
        (latest as AtomicReference<Any?>).set(nodes)
    }
}
