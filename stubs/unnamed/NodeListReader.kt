// Stand-in for SceneView's snapshot read of a node list (kind 1): a copy of its nodes.
package unnamed

class NodeListReader(private val nodes: NodeList, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = nodes.toList()
}
