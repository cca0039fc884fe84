// Stand-in for material3's TooltipState: whether the tooltip shows; show() and dismiss().
package unnamed

class TooltipState {
    @JvmField
    val visible = ContentState(false)

    /**
     * Stays shown until dismiss(), whereas material3's suspending show() dismisses a
     * non-persistent tooltip after a timeout.
     */
    fun show() {
        visible.setValue(true)
    }

    fun dismiss() {
        visible.setValue(false)
    }
}
