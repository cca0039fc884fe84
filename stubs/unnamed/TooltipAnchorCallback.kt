// Stand-in for a tooltip anchor's callback: keeps where the tooltip was asked for.
package unnamed

class TooltipAnchorCallback(private val node: TooltipAnchorNode, private val position: Long) : Function0<Unit> {
    override fun invoke() {
        node.anchor = position
    }
}
