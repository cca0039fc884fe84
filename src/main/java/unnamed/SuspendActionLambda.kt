/*
 * Runs one of several suspending actions chosen by kind, casting receiver and argument to the
 * types that branch expects, so a mismatched pair fails with ClassCastException. Kinds 0 and 1
 * pass a drag action and view state to a restartable helper, and kind 1 may then snap to the
 * closest anchor. Kind 2 shows an action mode for a menu request and suspends until it is
 * dismissed. Any other kind exposes a target in a holder's state while the target is pending.
 */
package unnamed

import android.os.Looper
import kotlin.math.abs

class SuspendActionLambda(
    private val receiver: Any,
    private val argument: Any,
    private val kind: Int
) : suspend () -> Unit {

        override suspend fun invoke() {
            when (kind) {
                 0 -> { val action = argument as DragAction
                    val state = receiver as ViewState
                    val runnable = ViewStateRunnable(state, 3)
                    val task = ComposeRunnableTask(action, state, null, 1)

                    androidx.compose.material3.internal.AnchoredDraggableKt.restartable(runnable, task)
                 }
                 1 -> { val action = argument as DragAction
                    val state = receiver as ViewState
                    val scroll = ViewStateScroll(state, 2)
                    val task = ComposeRunnableTask(action, state, null, 2)

                    androidx.compose.foundation.gestures.AnchoredDraggableKt.restartable(scroll, task)

                    // Settle on the closest anchor when the offset already sits on it
                    val anchors = state.anchors()
                    val offset = state.offsetState
                    val currentFirstIndex = anchors.closestKey(offset.value)
                    if (currentFirstIndex != null) {
                        val key = state.anchors().positionOf(currentFirstIndex)
                        // An offset counts as on the anchor when it is within half a unit: 99.7
                        // against an anchor at 100 differs by 0.3 and settles, while 99.4 does
                        // not. confirmValueChange can still veto the change.
                        if (abs(offset.value - key) < 0.5f &&
                            state.confirmValueChange(currentFirstIndex) as Boolean
                        ) {
                            state.currentValueState.value = currentFirstIndex
                            state.onSettled(currentFirstIndex)
                        }
                    }
                 }
                 2 -> { val request = argument as MenuRequest
                    val session = receiver as TransientSession
                    val callback = session.dismissListener
                    val view = session.view
                    val dismiss = DismissHandle()
                    val spec = ToolbarSpec(dismiss, SessionAction(session, request, 0), SessionAction(session, request, 1), view)
                    val customize = session.customizeCallback
                    // A customize callback may replace the spec, and a null result falls back to
                    // the default spec.
                    val callbacks = if (customize == null) spec else (customize(spec) as ToolbarSpec?) ?: spec
                    // The mode starts directly only on the view's handler thread. From any other
                    // thread the show is posted to the view.
                    if (Looper.myLooper() == view.handler?.looper) {
                        // A null mode returns before the await below, so the finally cleanup is
                        // not reached.
                        val mode = view.startActionMode(FloatingCallback(callbacks), 1) ?: return
                        session.actionMode = mode
                    } else {
                        // A pending runnable is reused if one exists, and a new one is stored so
                        // the finally block can remove it.
                        val pending = session.pendingShow ?: SessionRunnable(session, callbacks, dismiss, 0).also { session.pendingShow = it }
                        view.post(pending)
                    }
                    // The finally block runs after a normal dismissal and after cancellation
                    // alike.
                    try {
                        // suspends until the dismiss signal completes
                        dismiss.completion.await()
                    } finally {
                        callback.onDismissed()
                        session.actionMode?.finish()
                        session.pendingShow?.let { view.removeCallbacks(it) }
                        session.actionMode = null
                    }
                 }
                else -> { val target = argument as Target
                    val m = (receiver as TargetHolder).current
                    // The target stays visible in the holder only while its completion is pending,
                    // and it is cleared even when the await is cancelled.
                    try {
                        m.value = target
                        target.completion.await()
                    } finally {
                        m.value = null
                    }
                }
            }
        }

}
