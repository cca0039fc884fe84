// Stand-in for two Compose lambdas run as a suspend (CoroutineScope) block, merged (kind 2: a text-input
// session, which runs until cancelled; kind 6: the bring-into-view scroll of a ContentInViewNode).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive

class ScopedTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(scope: ReceiverScope?, request: Function1<*, *>?, owner: TaskOwner?, target: TaskTarget?, completion: Continuation<*>?, kind: Int) :
        this(scope, request, owner, target, kind)

    constructor(animation: UpdatableAnimationState?, node: ContentInViewNode, spec: BringIntoViewSpec?, job: Job?, completion: Continuation<*>?, kind: Int) :
        this(animation, node, spec, job, kind)

    private val block: suspend (Any?) -> Any? = { scope -> if (kind == 2) session() else bringIntoView(scope as ScrollScope) }

    private suspend fun session(): Nothing {
        val scope = first as ReceiverScope
        @Suppress("UNCHECKED_CAST")
        val request = (second as Function1<Any?, Any?>).invoke(scope)
        scope.requests.add(request)
        try {
            (third as TaskOwner).startSession(scope, request, fourth as TaskTarget?)
            awaitCancellation()
        } finally {
            (fourth as TaskTarget?)?.onSessionStopped()
        }
    }

    // Scrolls each waiting request into the viewport, the one furthest away first.
    private suspend fun bringIntoView(scroll: ScrollScope) {
        val animation = first as UpdatableAnimationState
        val node = second as ContentInViewNode
        val spec = third as BringIntoViewSpec? ?: BringIntoViewSpec()
        // Each request is reached in one scrollBy jump rather than animated over frames, and none
        // is resumed or removed, unlike Compose's ContentInViewNode.
        for (request in node.bringIntoViewRequests.requests.sortedBy { -it.size }) {
            (fourth as Job?)?.ensureActive()
            animation.value = spec.calculateScrollDistance(request.offset - node.scrollingLogic.offset, request.size, node.viewportSize)
            scroll.scrollBy(animation.value)
            animation.value = 0f
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}
