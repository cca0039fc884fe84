// Stand-in for the suspend lambda an anchored drag restarts with the latest anchors: runs the drag block
// on the state.
package unnamed

import kotlin.coroutines.Continuation

class ComposeRunnableTask(
    private val action: DragAction,
    private val state: ViewState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(anchors: Any?) {
        action.drag(state, anchors as Anchors)
    }
}
