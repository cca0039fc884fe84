/*
 * Holds two suspend lambdas in one class, chosen by kind. One fetches a model file on the IO
 * dispatcher and publishes loading, loaded or failed states; the other collects a flow of
 * node-list updates into a NodeCollector. The generic fields hold different objects for each kind,
 * so the constructors and create must cast them in matching positions. invoke copies the captured
 * values into a new instance via create and starts invokeSuspend, and label records where to
 * resume after a suspension.
 */
package unnamed

import android.content.Context
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers

// Kind 0 downloads a model file into a ContentState, kind 1 collects node list updates
internal class ModelDownloader : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label = 0
    val kind: Int
    val holder: Any?
    val subject: Any?
    val enabled: Boolean
    val listener: Any?
    val target: Any?
    var source: Any? = null
    var extra: Any? = null

    constructor(
        context: Context,
        model: String,
        enabled: Boolean,
        listener: BrowserState,
        state: ContentState,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 0
        holder = context
        subject = model
        this.enabled = enabled
        this.listener = listener
        target = state
    }

    constructor(
        nodes: NodeList,
        enabled: Boolean,
        viewport: ViewportState,
        selection: SelectionState,
        reference: AtomicReference<*>,
        node: SceneNode,
        callbacks: NodeCallbacks,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 1
        source = nodes
        this.enabled = enabled
        extra = viewport
        target = selection
        holder = reference
        subject = node
        listener = callbacks
    }

    /**
     * Rebuilds the captured arguments for a new run; value is ignored, so every invocation uses
     * the values this instance was built with.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> ModelDownloader(
                holder as Context, subject as String, enabled,
                listener as BrowserState, target as ContentState, completion
            )
            else -> ModelDownloader(
                source as NodeList, enabled, extra as ViewportState,
                target as SelectionState, holder as AtomicReference<*>,
                subject as SceneNode, listener as NodeCallbacks, completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ModelDownloader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> downloadModel(result)
            else -> collectNodeUpdates(result)
        }
    }

    private fun downloadModel(result: Any?): Any? {
        val model = subject as String
        var state = target as ContentState
        // Any label other than 0 or 1 means a resumption without a matching start, which is
        // reported and yields null.
        if (label != 0 && label != 1) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            // The loading state is published once, on first entry, before the download begins.
            state.value = DesignLoading(null)
        }
        var outcome: Any
        try {
            val downloadResult: Any?
            if (label == 1) {
                // On resumption the local state is restored from source, which was saved before
                // suspending, and result carries the download outcome.
                state = source as ContentState
                ResultUtils.throwOnFailure(result)
                downloadResult = result
            } else {
                source = state
                extra = state
                // label becomes 1 before withContext, so if that call suspends, the next
                // invokeSuspend takes the resumption path.
                label = 1
                downloadResult = Coroutines.withContext(
                    Dispatchers.IO,
                    AsyncTaskCoroutine(
                        holder as Context,
                        "downloaded_model_",
                        model,
                        ProgressUpdater(state, 4),
                        null
                    ),
                    this
                )
                if (downloadResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            outcome = when (val fetched = downloadResult as DownloadResult) {
                is DownloadSuccess -> {
                    // When enabled, the listener is told the model name and the downloaded file's
                    // size in bytes.
                    if (enabled) {
                        (listener as BrowserState).update(
                            MultiCaseFunction(model, fetched.file.length(), 7)
                        )
                    }
                    DesignLoaded(Objects.requireNonNull(fetched.file.absolutePath))
                }
                is DownloadFailure -> {
                    DesignLoadFailed(fetched.message)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops; other exceptions, including an
            // unmatched result type, become a failed state whose text is the message, or toString
            // when the message is null.
            if (e is CancellationException) throw e
            outcome = DesignLoadFailed(
                e.message ?: e.toString()
            )
        }
        // Both the success and failure paths of the try end here, so the state ends as
        // DesignLoaded or DesignLoadFailed unless cancellation was rethrown.
        state.value = outcome
        return Unit
    }

    private fun collectNodeUpdates(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val ref = ObjectRef<Any?>()
                // The shared ref starts at ComposeDefaults.empty before the collector sees any
                // value.
                ref.element = ComposeDefaults.empty
                val flow = StateFlows.observe(NodeListReader(source as NodeList, 1))
                val collector = NodeCollector(
                    enabled,
                    ref,
                    extra as ViewportState,
                    target as SelectionState,
                    holder as AtomicReference<*>,
                    subject as SceneNode,
                    listener as NodeCallbacks
                )
                label = 1
                // label is set first so that, if collect suspends, the resumption goes to the
                // branch that only checks result for failure and returns Unit.
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
