// Stand-in for the block of Compose's anchoredDrag: drags the state (its drag scope) among the anchors.
package unnamed

fun interface DragAction {
    suspend fun drag(state: ViewState, anchors: Anchors)
}
