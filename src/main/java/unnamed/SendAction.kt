/*
 * The constructor decides the role, and both roles share the first and second slots. As a
 * Function0 it passes the draft's text to the send function and clears the draft only on a true
 * answer. As a Function2 it runs a suspend pointer loop that shows or dismisses the tooltip after
 * every event.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2: the chat's send button, which hands the draft to the send function and clears it once the
 * message is on its way. Otherwise the tooltip's pointer watch (a suspend (TouchEventScope) block): a
 * pointer over it shows the tooltip, and it goes when no pointer is left.
 */
class SendAction private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?>, Function0<Any?> {
    /**
     * Stores kind 0 and ignores completion. The scope lands in first, which the pointer loop never
     * reads.
     */
    constructor(scope: CoroutineScope, state: TooltipState, completion: Continuation<*>?) : this(scope, state, 0)

    constructor(onSend: Function1<*, *>, draft: ContentState, kind: Int) : this(onSend as Any, draft, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val draft = second as ContentState
        // Only a literal true clears the draft. False, null or any other answer leaves the text in
        // place for another attempt; for example, a send function returning true for "hi" sets the
        // draft to "".
        if ((first as (Any?) -> Any?)(draft.value) == true) {
            draft.setValue("")
        }
        return Unit
    }

    private val watch: suspend (TouchEventScope) -> Unit = { events ->
        val state = second as TooltipState
        while (true) {
            // Each event is judged on its own: any active change shows the tooltip, and none
            // dismisses it. The loop has no exit and ends only when awaitEvent throws, as on
            // cancellation.
            if (events.awaitEvent(TouchPass.Main).changes.any { it.isActive }) state.show() else state.dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: Any?, completion: Any?): Any? =
        watch.startCoroutineUninterceptedOrReturn(events as TouchEventScope, completion as Continuation<Unit>)
}
