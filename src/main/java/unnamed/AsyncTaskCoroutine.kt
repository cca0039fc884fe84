/*
 * Runs one of seventeen suspend bodies, chosen by kind, inside a single coroutine class. The
 * bodies cover animation and scroll helpers, flow sharing, a model file download, a text
 * classifier with smart selection, a plan-rendering HTTP call and mutex or exclusive-session
 * wrappers. A constructor stores the captured values in the four slots scope, input, target and
 * extra. create copies them into a fresh instance tied to a completion, and invoke then starts
 * that copy with Unit. invokeSuspend routes to a run method that works as a label state machine:
 * before each call that may suspend, it saves whatever it needs into the slots and sets
 * resumeState, and on resume it reads them back.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import org.json.JSONObject

/**
 * Star-projected alias, so one constructor signature accepts completions of any result type.
 */
private typealias Continuation = kotlin.coroutines.Continuation<*>

/**
 * Several suspend-lambda bodies sharing one class: [kind] picks the body and
 * [resumeState] is the label of its state machine.
 */
class AsyncTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Starts at 0. Each run method sets it to the label it will resume at, just before a call that
    // may suspend. A label that the body does not know leads to ErrorLog.fail.
    var resumeState: Int = 0
    // Fixed at construction and read by create, invoke and invokeSuspend. Values 0 to 15 name
    // their own bodies, and any other value runs runExclusive.
    val kind: Int
    // Holds the coroutine receiver for kinds whose create branch stores it, or a captured value
    // otherwise. Several bodies also use it to keep a lock, state or session across a suspension.
    var scope: Any? = null
    // Captured value that no body shown here reassigns.
    val target: Any?
    val extra: Any?
    var input: Any? = null

    // Leaves scope and input null. The create branches that use this form fill scope with the
    // receiver afterwards.
    constructor(target: Any?, extra: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    // Fills every slot except scope, which stays null unless create sets it.
    constructor(input: Any?, target: Any?, extra: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.input = input
        this.target = target
        this.extra = extra
    }

    // Fills all four slots. Kinds 1, 2, 5 and 15 carry their first captured value in scope rather
    // than a receiver.
    constructor(scope: Any?, input: Any?, target: Any?, extra: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.scope = scope
        this.input = input
        this.target = target
        this.extra = extra
    }

    // Fixes kind 7 and maps context to scope, prefix to target, url to extra and onProgress to
    // input. Branch 7 of create reads the slots back in that order, so the copy has the same
    // layout.
    constructor(context: Context?, prefix: String?, url: String?, onProgress: Function1<*, *>?, completion: Continuation?) : super(2, completion) {
        this.kind = 7
        this.scope = context
        this.target = prefix
        this.extra = url
        this.input = onProgress
    }

    // Builds the instance that actually runs, bound to completion, with each captured slot cast to
    // the type its body reads. A slot holding a value of another type fails here with
    // ClassCastException. Kinds 0, 3, 4, 6, 8, 10 and the default branch put value (the receiver)
    // into scope. The other kinds ignore value.
    override fun create(value: Any?, completion: Continuation): Continuation {
        val kind = this.kind
        val extra = this.extra
        val target = this.target
        return when (kind) {
            0 -> {
                // Kind 0 moves the block into input and later receives the selector receiver as
                // scope.
                val task = AsyncTaskCoroutine(input as Function1<*, *>?, target as TaskOwner?, extra as TaskTarget?, completion, 0)
                task.scope = value
                task
            }
            // Kind 1 passes the captured scope forward unchanged, because runStateChange uses it
            // as the target value, not as a receiver.
            1 -> AsyncTaskCoroutine(scope, input as Animatable?, target as ContentState?, extra as ContentState?, completion, 1)
            2 -> AsyncTaskCoroutine(scope as ComposeScrollCaptureCallback?, input as ScrollCaptureSession?, target as Rect?, extra as Consumer<*>?, completion, 2)
            3 -> {
                val task = AsyncTaskCoroutine(input as ContentInViewNode?, target as UpdatableAnimationState?, extra as BringIntoViewSpec?, completion, 3)
                task.scope = value
                task
            }
            4 -> {
                val task = AsyncTaskCoroutine(input as Flow<*>?, target as StateFlowImpl?, extra as Float?, completion, 4)
                task.scope = value
                task
            }
            // Kind 5 carries its SharingStarted in scope. Kind 4, in contrast, gets its
            // SharingCommand as the receiver.
            5 -> AsyncTaskCoroutine(scope as SharingStarted?, input as Flow<*>?, target as StateFlowImpl?, extra as Float?, completion, 5)
            6 -> {
                val task = AsyncTaskCoroutine(target as ContentState?, extra as FrameListener?, completion, 6)
                task.scope = value
                task
            }
            // Uses the dedicated download constructor, so the slots keep the mapping set up there.
            7 -> AsyncTaskCoroutine(scope as Context?, target as String?, extra as String?, input as Function1<*, *>?, completion)
            8 -> {
                val task = AsyncTaskCoroutine(input as SeekableTransitionState?, target as Any?, extra as Transition?, completion, 8)
                task.scope = value
                task
            }
            9 -> AsyncTaskCoroutine(target as TextClassifierProvider?, extra as Function2<Any?, Any?, Any?>?, completion, 9)
            10 -> {
                val task = AsyncTaskCoroutine(target as ApiClient?, extra as JSONObject?, completion, 10)
                task.scope = value
                task
            }
            11 -> AsyncTaskCoroutine(target as RemoteChatStore?, extra as PlanRecord?, completion, 11)
            12 -> AsyncTaskCoroutine(input as Context?, target as String?, extra as ContentState?, completion, 12)
            13 -> AsyncTaskCoroutine(input as SentPhotoCache?, target as String?, extra as ContentState?, completion, 13)
            14 -> AsyncTaskCoroutine(target as AsyncLock?, extra as PendingWork?, completion, 14)
            15 -> AsyncTaskCoroutine(scope as SelectionManager?, input as ObjectRef<*>?, target as ObjectRef<*>?, extra as LongRef?, completion, 15)
            else -> {
                // Every kind not listed above, including negative ones, is rebuilt as kind 16.
                val task = AsyncTaskCoroutine(input as Function1<*, *>?, target as AtomicReference<*>?, extra as Function2<Any?, Any?, Any?>?, completion, 16)
                task.scope = value
                task
            }
        }
    }

    // Entry point when this object is called as a Function2. It casts the receiver to the type the
    // body expects, builds a copy through create and starts the copy with Unit. Kinds 0 and 6
    // report COROUTINE_SUSPENDED whatever the body returned. Every other kind returns the body's
    // own result, which may be a value or COROUTINE_SUSPENDED.
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind) {
            0 -> {
                (create(receiver as ReceiverScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
                suspended
            }
            1 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            2 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            3 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            // The SharingCommand emitted by collectLatest in runFlowCollect arrives here as the
            // receiver.
            4 -> (create(receiver as SharingCommand?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            5 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            6 -> {
                (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
                suspended
            }
            7 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            8 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            9 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            // For kind 10 the receiver is the bearer token, which runMcpRequest reads from scope.
            10 -> (create(receiver as String?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            11 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            12 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            13 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            14 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            15 -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
            else -> (create(receiver as CoroutineScope?, completion as Continuation) as AsyncTaskCoroutine).invokeSuspend(unit)
        }
    }

    // Called first by invoke with Unit, and later on each resumption with the suspended call's
    // outcome, which may be a failure wrapper.
    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> runSelector(result)
        1 -> runStateChange(result)
        2 -> runScrollCapture(result)
        3 -> runScrollSession(result)
        4 -> runFloatAnimation(result)
        5 -> runFlowCollect(result)
        6 -> runFlingLoop(result)
        7 -> runModelDownload(result)
        8 -> runTextSelection(result)
        9 -> runTextClassifier(result)
        10 -> runMcpRequest(result)
        11 -> runRenderPlan(result)
        12 -> runLoadPreview(result)
        13 -> runLoadBitmap(result)
        14 -> runMutexBlock(result)
        15 -> runSelectionUpdate(result)
        else -> runExclusive(result)
    }

    // Label 0 runs a ScopedTask built from the receiver and the three captured values under
    // Scopes.runScoped. Label 1 only checks the resumed outcome. Any path that gets past the call
    // ends in CoroutineErrors.nothingValue.
    private fun runSelector(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = resumeState
        if (label != 0) {
            if (label != 1) {
                // This guard appears in every body. It catches a label that the body never sets,
                // which means invokeSuspend ran on an instance not started through invoke.
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Rethrows when the resumed outcome carries an exception, so the failure of the
            // suspended call surfaces at this point.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val receiver = scope as ReceiverScope?
            val block = ScopedTask(receiver, input as Function1<*, *>?, target as TaskOwner?, extra as TaskTarget?, null, 2)
            // The label is set before the call so that a later resume lands in the label 1 branch.
            // If the call finishes without suspending, execution just continues below.
            resumeState = 1
            if (Scopes.runScoped(block, this) === suspended) {
                return suspended
            }
        }
        // The block never completes normally.
        CoroutineErrors.nothingValue()
        return null
    }

    // Animates the Animatable in input toward the value held in scope, using the spec currently
    // held in the target state. Once the animation completes, it passes the final value to the
    // listener held in the extra state. Label 1 is the resume after animateTo.
    private fun runStateChange(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val animatable = input as Animatable
        val label = resumeState
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Returns early when the animatable is already headed for this value. In that case the
            // listener in extra is not called.
            if (Intrinsics.areEqual(scope, animatable.targetValueState.value)) {
                return unit
            }
            val current = input as Animatable?
            val targetValue = scope
            val specState = target as ContentState
            AnimateAsState.DEFAULT_SPRING
            val spec = specState.value as AnimationSpec<*>?
            resumeState = 1
            // The return value of animateTo is not used, here or on resume. Only its completion
            // matters before the listener runs.
            if (Animatable.animateTo(current, targetValue, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        // The listener is read after the animation ends, so it is the one held in the state at
        // that moment. A null listener is skipped.
        val listenerState = extra as ContentState
        AnimateAsState.DEFAULT_SPRING
        val listener = listenerState.value as Function1<Any?, Any?>?
        if (listener != null) {
            listener.invoke(animatable.value)
        }
        return unit
    }

    // Turns the Rect in target into an IntRect and waits for captureImage on the callback and
    // session. It then hands the returned bounds, converted back to a Rect, to the Consumer in
    // extra. The Consumer receives whatever captureImage produced, including null.
    private fun runScrollCapture(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val label = resumeState
        val captured: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            // On resume, the IntRect returned by captureImage arrives as result.
            captured = result
        } else {
            ResultChecks.throwOnFailure(result)
            val callback = scope as ComposeScrollCaptureCallback?
            val session = input as ScrollCaptureSession?
            val rect = target as Rect
            // Copies the same four edges. For example, Rect(0, 100, 1080, 600) becomes IntRect(0,
            // 100, 1080, 600).
            val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
            resumeState = 1
            captured = ComposeScrollCaptureCallback.captureImage(callback, session, bounds, this)
            if (captured === suspended) {
                return suspended
            }
        }
        val bounds = captured as IntRect?
        (extra as Consumer<Rect?>).accept(RectConversions.toAndroidRect(bounds))
        return unit
    }

    // Marks the node as animating and runs a ScopedTask through scrollingLogic.scroll at
    // RunPriority.Default. Every exit clears isAnimationRunning and trackingFocusedChild and
    // cancels any bring-into-view requests still queued. Only a scroll that completes resumes the
    // waiting requests first.
    private fun runScrollSession(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val node = input as ContentInViewNode
        val requests = node.bringIntoViewRequests
        val label = resumeState
        var cancellation: CancellationException? = null
        var job: Job? = null
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // The receiver's Job is taken only on first entry. It is needed just to build the
            // ScopedTask below, so on resume it stays null.
            job = Jobs.job((scope as CoroutineScope).coroutineContext)
        }
        try {
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
            } else {
                // Set before the scroll starts. Each of the three exit paths below resets it to
                // false.
                node.isAnimationRunning = true
                val scrollingLogic = node.scrollingLogic
                val priority = RunPriority.Default
                val block = ScopedTask(target as UpdatableAnimationState?, node, extra as BringIntoViewSpec?, job, null, 6)
                resumeState = 1
                if (scrollingLogic.scroll(priority, block, this) === suspended) {
                    return suspended
                }
            }
            // Reached only when the scroll completed. Requests queued at that point are resumed,
            // not cancelled.
            requests.resumeAndRemoveAll()
        } catch (e: CancellationException) {
            cancellation = e
            node.isAnimationRunning = false
            // Waiting requests are cancelled with the same CancellationException, and it is then
            // rethrown to the caller.
            requests.cancelAndRemoveAll(cancellation)
            node.trackingFocusedChild = false
            throw e
        } catch (e: Throwable) {
            node.isAnimationRunning = false
            // Here cancellation is still null, so any other failure cancels the requests without a
            // cause before rethrowing.
            requests.cancelAndRemoveAll(cancellation)
            node.trackingFocusedChild = false
            throw e
        }
        // Runs after a completed scroll. Anything queued after resumeAndRemoveAll is cancelled
        // with a null cause.
        node.isAnimationRunning = false
        requests.cancelAndRemoveAll(null)
        node.trackingFocusedChild = false
        return unit
    }

    // Handles one SharingCommand for a flow being shared into the state. START (ordinal 0)
    // collects the upstream into the state and suspends as label 1. STOP (ordinal 1) does nothing.
    // STOP_AND_RESET_REPLAY_CACHE (ordinal 2) writes the value in extra back into the state.
    private fun runFloatAnimation(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val state = target as StateFlowImpl?
        val command = scope as SharingCommand?
        val label = resumeState
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
        } else {
            ResultChecks.throwOnFailure(result)
            // command!! throws NullPointerException if no command was set as the receiver.
            val ordinal = command!!.ordinal
            if (ordinal == 0) {
                val upstream = input as Flow<*>
                // The command is dropped before collecting, because nothing after resume reads it.
                scope = null
                resumeState = 1
                if (upstream.collect(state, this) === suspended) {
                    return suspended
                }
                return unit
            }
            if (ordinal == 1) {
                return unit
            }
            if (ordinal == 2) {
                val initial = extra as Float?
                if (initial === Symbols.NO_VALUE) {
                    throw UnsupportedOperationException("ContentStateFlow.resetReplayCache is not supported")
                }
                // Writes the value from extra directly into the state.
                state!!.updateState(null, initial)
                return unit
            }
            // Reached only for an ordinal outside 0 to 2.
            CoroutineErrors.noWhenBranch()
        }
        return null
    }

    // Starts sharing the upstream into the state according to the SharingStarted in scope. Eagerly
    // collects at once (label 1). Lazily first waits on subscriptionCount (label 2) and then
    // collects (label 3). Any other strategy turns subscription counts into commands and runs each
    // through a kind 4 instance (label 4). Labels 1, 3 and 4 finish with Unit when resumed, while
    // label 2 falls through into the collection.
    private fun runFlowCollect(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val upstream = input as Flow<*>
        val state = target as StateFlowImpl
        val label = resumeState
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            if (label != 2) {
                if (label != 3 && label != 4) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                return unit
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val started = scope as SharingStarted?
            if (started === SharingStarted.Eagerly) {
                resumeState = 1
                if (upstream.collect(state, this) === suspended) {
                    return suspended
                }
                return unit
            }
            if (started !== SharingStarted.Lazily) {
                // The strategy's commands are produced from the live subscriber count of the
                // state.
                val subscriptionCount = state.subscriptionCount()
                val producer = CommandProducer(started, null)
                Channel.Factory
                val overflow = BufferOverflow.SUSPEND
                val commands = TransformLatestFlow(producer, subscriptionCount, EmptyCoroutineContext, -2, overflow)
                val filter = CommandFilter(2, null, 2)
                // Equal consecutive commands are dropped. Because collectLatest cancels the
                // running block on each new command, a repeated START would otherwise restart the
                // collection.
                val distinct = Utils.distinctUntilChanged(Utils.distinctUntilChanged(FilteredFlow(commands, filter, 1)))
                // This instance has no completion of its own. collectLatest invokes it for each
                // command, and create then places that command in scope for runFloatAnimation.
                val collector = AsyncTaskCoroutine(upstream, state, extra as Float?, null, 4)
                resumeState = 4
                if (Utils.collectLatest(distinct, collector, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Lazily: wait for the first subscriber.
            val subscriptionCount = state.subscriptionCount()
            val predicate = CountPredicate(2, null)
            resumeState = 2
            if (Utils.first(subscriptionCount, predicate, this) === suspended) {
                return suspended
            }
        }
        // Reached after the label 2 wait ends. Label 3 marks the final resume, once collection has
        // finished.
        resumeState = 3
        if (upstream.collect(state, this) !== suspended) {
            return unit
        }
        return suspended
    }

    // Awaits frames in a loop, passing a FrameCallback that shares the FloatRef scale. After each
    // frame, a scale of exactly 0f makes the loop wait on a snapshot-backed flow until
    // ScalePredicate matches. Label 1 is the resume after a frame and label 2 the resume after
    // that wait. The loop leaves only through the ANIMATION_POLICY branch.
    private fun runFlingLoop(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = resumeState
        val scale: FloatRef
        val receiver: CoroutineScope?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed after the pause wait. The scale and receiver come back from the fields,
                // and the loop continues at its top.
                scale = input as FloatRef
                receiver = scope as CoroutineScope?
                ResultChecks.throwOnFailure(result)
            } else {
                // Resumed after a frame. It repeats the zero-scale check that normally runs at the
                // bottom of the loop, then returns to the top.
                scale = input as FloatRef
                receiver = scope as CoroutineScope?
                ResultChecks.throwOnFailure(result)
                if (scale.element == 0.0f) {
                    val flow = StateFlows.observe(SnapshotReader(23, receiver))
                    val predicate = ScalePredicate(2, null)
                    scope = receiver
                    input = scale
                    resumeState = 2
                    if (Utils.first(flow, predicate, this) === suspended) {
                        return suspended
                    }
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            receiver = scope as CoroutineScope?
            scale = FloatRef()
            // The scale starts at 1f, so the first frame runs without a pause.
            scale.element = 1.0f
        }
        while (true) {
            val state = target as ContentState?
            val listener = extra as FrameListener?
            val callback = FrameCallback(state, listener, scale, receiver, 2)
            // Receiver and scale are saved before every suspension, so both resume labels can
            // restore them.
            scope = receiver
            input = scale
            resumeState = 1
            // A context that carries ANIMATION_POLICY takes the failUnsupported path and leaves
            // the loop instead of awaiting frames.
            if (context.get(ContextKeys.ANIMATION_POLICY) != null) {
                Preconditions.failUnsupported()
                break
            }
            // Waits on the frame clock found in this coroutine's own context.
            if (FrameClocks.of(context).awaitFrame(callback, this) === suspended) {
                return suspended
            }
            // A zero scale pauses the loop until it changes.
            if (scale.element == 0.0f) {
                val flow = StateFlows.observe(SnapshotReader(23, receiver))
                val predicate = ScalePredicate(2, null)
                scope = receiver
                input = scale
                resumeState = 2
                if (Utils.first(flow, predicate, this) === suspended) {
                    return suspended
                }
            }
        }
        return null
    }

    // Downloads a model over GET into a new cache file and returns the DownloadResult that the
    // save step produces. Label 1 is the resume after the request finishes. Progress goes to
    // onProgress through a ProgressListener attached to the request. Errors other than
    // cancellation become a DownloadFailure instead of being thrown.
    private fun runModelDownload(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val name = target as String?
        val appContext = scope as Context?
        val label = resumeState
        if (label != 0 && label != 1) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var progress: LongRef? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            progress = LongRef()
            // The progress holder starts at -1L and is shared with the ProgressListener created
            // below. Only first entry creates it.
            progress.element = -1L
        }
        try {
            val response: Any?
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
                response = result
            } else {
                // Remove earlier downloads of the same model.
                val files = appContext!!.cacheDir.listFiles(CachePrefixFilter(name))
                // listFiles returns null when the cache directory cannot be listed. In that case
                // nothing is deleted.
                if (files != null) {
                    val length = files.size
                    for (i in 0 until length) {
                        files[i].delete()
                    }
                }
                // The file name is the prefix, then the current millis, then .glb. For example,
                // prefix m at millis 1234 gives m1234.glb.
                val file = File(appContext.cacheDir, name + System.currentTimeMillis() + ".glb")
                val client = ModelDownloads.clientLazy.value as HttpClient
                val url = extra as String
                val onProgress = input as Function1<*, *>?
                val builder = HttpRequestBuilder()
                HttpRequestBuilder.Companion
                builder.url.takeFrom(url)
                val listener = ProgressListener(progress, onProgress)
                val key = ProgressKeys.DOWNLOAD
                // The listener travels inside the request attributes under ProgressKeys.DOWNLOAD,
                // not as a direct argument.
                builder.attributes.put(key, listener)
                builder.method = HttpMethod.Get
                val statement = HttpStatement(builder, client)
                val saveToFile = ModelFileDownloader(file)
                resumeState = 1
                // Runs the request and hands the response to saveToFile. The value that block
                // returns becomes this call's result.
                response = statement.execute(saveToFile, this)
                if (response === suspended) {
                    return suspended
                }
            }
            // A finished download returns the DownloadResult from the save step. Failures return a
            // DownloadFailure with a user-facing message instead of throwing; a cancellation is
            // rethrown.
            return response as DownloadResult?
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is never reported as a failed download.
            throw e
        } catch (e: Exception) {
            // Order matters. SocketTimeoutException, HttpRequestTimeoutException and
            // UnknownHostException are all IOExceptions, so they must be matched before the
            // general IOException branch.
            val msg = when (e) {
                is SocketTimeoutException, is HttpRequestTimeoutException -> "Connection timed out while downloading the 3D model. Please check your network speed."
                is UnknownHostException -> "Unable to connect. Please check your internet connection."
                is IOException -> "Network error occurred during download. Please try again."
                else -> "Failed to download 3D model. Please try again later."
            }
            // The full exception goes only to the log. The caller sees just the short message.
            Log.e("ModelDownloader", "Download failed: ${e.message}", e)
            return DownloadFailure(msg)
        }
    }

    // If the current state differs from target, seeks toward it under the controller's
    // mutatorMutex (label 1), or returns at once when there is no transition. If the current state
    // already equals target, animates the fraction down to 0f (label 2). Both labels finish with
    // Unit on resume.
    private fun runTextSelection(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val targetState = target as Any?
        val controller = input as SeekableTransitionState
        val label = resumeState
        if (label != 0) {
            if (label != 1 && label != 2) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            return unit
        }
        ResultChecks.throwOnFailure(result)
        val receiver = scope as CoroutineScope?
        val currentState = controller.currentStateHolder
        val fraction = controller.fractionState
        if (!Intrinsics.areEqual(currentState.value, targetState)) {
            resumeState = 1
            val transition = controller.transition
            if (transition == null || MutatorMutexes.mutate(controller.mutatorMutex, SeekBlock(transition, controller, targetState, null), this) !== suspended) {
                return unit
            }
        } else {
            // Converts the transition's total duration from nanoseconds to milliseconds. For
            // example, 450000000 ns gives 450 ms.
            val durationMillis = ((extra as Transition).totalDurationNanos.value as Number).toLong() / 1000000L
            val start = fraction.value
            // The tween length follows the fraction still to cover. With a fraction of 0.5 over
            // 450 ms, it lasts 225 ms.
            val spec = AnimationSpecs.tween((fraction.value * durationMillis).toInt(), 6, null)
            val step = AnimationStep(receiver, controller, targetState, 12)
            resumeState = 2
            if (Animations.animate(start, 0.0f, spec, step, this, 4) !== suspended) {
                return unit
            }
        }
        return suspended
    }

    // Under the provider's lock, it reuses the stored classifier, or creates one when none is
    // usable, bounded by 300L (label 2). It then releases the lock and runs the block in extra
    // through ClassifyTask, bounded by 200L (label 3). Label 1 is the resume after acquiring the
    // lock. The lock is released both on success and when either guarded step throws.
    private fun runTextClassifier(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = resumeState
        val mutex: AsyncLock
        var classifier: TextClassifier? = null
        if (label == 3) {
            ResultChecks.throwOnFailure(result)
            // The classify result from label 3 is the method's result.
            return result
        }
        if (label == 2) {
            // The lock is still held and kept in scope, so a failed creation releases it before
            // rethrowing.
            mutex = scope as AsyncLock
            try {
                ResultChecks.throwOnFailure(result)
                classifier = result as TextClassifier?
            } catch (e: Throwable) {
                (mutex as AsyncLock).release(null)
                throw e
            }
        } else {
            val provider: TextClassifierProvider
            if (label != 0) {
                if (label != 1) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                provider = input as TextClassifierProvider
                mutex = scope as AsyncLock
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                provider = target as TextClassifierProvider
                val lock = provider.mutex
                mutex = lock
                // Lock and provider are saved before acquiring, so the label 1 resume can restore
                // both.
                scope = mutex
                input = provider
                resumeState = 1
                if (lock.acquire(this) === suspended) {
                    return suspended
                }
            }
            try {
                // Both the check and any creation happen while the lock is held, so concurrent
                // callers never create two classifiers at once.
                classifier = provider.classifier
                // Create a classifier when none is usable.
                if (classifier == null || classifier.isDestroyed) {
                    val task = ClassifierTask(provider, null, 5)
                    scope = mutex
                    input = null
                    resumeState = 2
                    // The created classifier may come back null, and that null is what
                    // ClassifyTask then receives.
                    val created = Timeouts.withTimeoutOrNull(300L, task, this)
                    if (created === suspended) {
                        return suspended
                    }
                    classifier = created as TextClassifier?
                }
            } catch (e: Throwable) {
                (mutex as AsyncLock).release(null)
                throw e
            }
        }
        (mutex as AsyncLock).release(null)
        // The lock is already released, so the classify step does not hold up other callers
        // waiting for the classifier.
        val classify = ClassifyTask(classifier, extra as Function2<Any?, Any?, Any?>?, null, 0)
        scope = null
        input = null
        resumeState = 3
        val classified = Timeouts.withTimeoutOrNull(200L, classify, this)
        if (classified !== suspended) {
            return classified
        }
        return suspended
    }

    // Posts the JSON request in extra to the renderer's /mcp endpoint, using the token from scope
    // as a bearer credential. Label 1 is the resume after the response arrives and label 2 the
    // resume after the body is read. It returns the decoded bytes of the first image item in
    // result.content. Every other outcome fails through Preconditions.fail, using the server's
    // error message, the first text item, or a fixed message.
    private fun runMcpRequest(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val token = scope as String?
        val label = resumeState
        val response: HttpResponse
        val body: Any?
        if (label == 2) {
            response = input as HttpResponse
            ResultChecks.throwOnFailure(result)
            body = result
        } else {
            val executed: Any?
            if (label != 0) {
                if (label != 1) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                executed = result
            } else {
                ResultChecks.throwOnFailure(result)
                val planClient = target as ApiClient
                val client = planClient.httpClient as HttpClient
                // The endpoint is the configured baseUrl with /mcp appended directly.
                val url = (planClient.config as RendererConfig).baseUrl + "/mcp"
                val request = extra as JSONObject
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.Post
                HttpRequestBuilder.Companion
                builder.url.takeFrom(url)
                val authorization = "Bearer " + token
                val headers = builder.headers
                headers.append("Authorization", authorization)
                // The server may answer with plain JSON or an event stream, and both forms are
                // parsed below.
                headers.append("Accept", "application/json, text/event-stream")
                builder.contentType(ContentType.Application.Json)
                val json = request.toString()
                if (json == null) {
                    builder.body = EmptyContent
                    val kClass = Reflection.getOrCreateKotlinClass(String::class.java)
                    var kType: KType? = null
                    try {
                        kType = Reflection.typeOf(String::class.java)
                    } catch (e: Throwable) {
                    }
                    // Declares the body as a String so the client sends the serialized JSON as
                    // text.
                    builder.bodyType = TypeInfo(kClass, kType)
                } else {
                    builder.body = json
                    val kClass = Reflection.getOrCreateKotlinClass(String::class.java)
                    var kType: KType? = null
                    try {
                        kType = Reflection.typeOf(String::class.java)
                    } catch (e: Throwable) {
                    }
                    builder.bodyType = TypeInfo(kClass, kType)
                }
                builder.method = HttpMethod.Post
                val statement = HttpStatement(builder, client)
                // The token and request are no longer needed once the request is sent, so both
                // slots are cleared.
                scope = null
                input = null
                resumeState = 1
                executed = statement.execute(this)
                if (executed === suspended) {
                    return suspended
                }
            }
            response = executed as HttpResponse
            // A 401 is thrown as UnauthenticatedException, which runRenderPlan ends on quietly. Any
            // other non-success status fails with a message built from its code.
            if (Intrinsics.areEqual(response.status, HttpStatusCode.Unauthorized)) {
                throw UnauthenticatedException()
            }
            if (!response.status.isSuccess()) {
                Preconditions.fail(StringFormat.prefixed(response.status.value, "Plan renderer answered "))
                return null
            }
            scope = null
            // The response is kept in input so the label 2 resume can still read its headers.
            input = response
            resumeState = 2
            body = ResponseBodies.readText(response, Charsets.UTF_8, this)
            if (body === suspended) {
                return suspended
            }
        }
        val text = body as String
        val contentType = response.headers.get("Content-Type")
        // A missing header counts as plain JSON. For example, "text/event-stream; charset=utf-8"
        // still matches because only the prefix is compared.
        val isEventStream = TextMatching.startsWith(contentType ?: "", "text/event-stream", false)
        JsonLists
        val json: JSONObject
        if (isEventStream) {
            // Pick the first event that carries a JSON-RPC result or error.
            val parser = SseParser()
            // Each line of the body is fed to the parser in order. Null results are dropped, and
            // parser.finish() supplies any final event still pending.
            val lines = LineSequence(2, text)
            val feed = SceneActionFunction(1, parser, SseParser::class.java, "feed",
                    "feed(Ljava/lang/String;)Lcom/example/armodelviewer/remote/SseEvent;", 0, 0, 4)
            val events = MappedSequence(lines, feed, 1)
            val notNull = NonNullPredicate(2)
            val list = CollectionOps.plus(SequenceOps.toList(FilteredSequence(events, notNull, 2)), ListBuilders.listOfNotNull(parser.finish()))
            val size = list.size
            var index = 0
            var found: JSONObject? = null
            do {
                if (index >= size) {
                    found = null
                    break
                }
                val event = list.get(index) as SseEvent
                index++
                var parsed: Any? = try {
                    JSONObject(event.data)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (parsed is ResultFailure) {
                    parsed = null
                }
                found = parsed as JSONObject?
                if (found == null || !found.has("result") && !found.has("error")) {
                    found = null
                }
            } while (found == null)
            if (found == null) {
                Preconditions.fail("Plan renderer sent no result")
                return null
            }
            json = found
        } else {
            // A plain body that is not valid JSON throws JSONException here, unlike the
            // event-stream path.
            json = JSONObject(text)
        }
        // An "error" object takes precedence over any "result" in the same message.
        val error = json.optJSONObject("error")
        if (error == null) {
            // getJSONObject throws JSONException when "result" is absent.
            val resultObject = json.getJSONObject("result")
            val content = JsonLists.objects(resultObject.optJSONArray("content"))
            // For a tool-level error, the first content item of type "text" supplies the message,
            // and the fixed text is used when there is none.
            if (resultObject.optBoolean("isError", false)) {
                val iterator = content.iterator()
                var item: Any?
                do {
                    if (!iterator.hasNext()) {
                        item = null
                        break
                    }
                    item = iterator.next()
                } while (!Intrinsics.areEqual((item as JSONObject).optString("type"), "text"))
                val textItem = item as JSONObject?
                val message = textItem?.optString("text") ?: "Couldn't draw the plan."
                Preconditions.fail(message)
                return null
            }
            // Looks for the first content item of type "image".
            val iterator = content.iterator()
            var item: Any?
            do {
                if (!iterator.hasNext()) {
                    item = null
                    break
                }
                item = iterator.next()
            } while (!Intrinsics.areEqual((item as JSONObject).optString("type"), "image"))
            val image = item as JSONObject?
            if (image != null) {
                // The MIME decoder skips line breaks and other characters outside the base64
                // alphabet inside "data".
                return Base64.getMimeDecoder().decode(image.getString("data"))
            }
            Preconditions.fail("The plan came back without an image.")
            return null
        }
        Preconditions.fail(error.optString("message", "Plan renderer error"))
        return null
    }

    // Renders the brief of the PlanRecord through the store's ApiClient and dispatches PlanDrawn
    // with the message id and bytes. An UnauthenticatedException ends silently. Any other
    // exception is logged and dispatched as PlanDrawFailed, while cancellation is rethrown. Label
    // 1 is the resume after renderPlan.
    private fun runRenderPlan(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val request = extra as PlanRecord
        val messageId = request.id
        val store = target as RemoteChatStore
        val label = resumeState
        if (label != 0 && label != 1) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        }
        // On resume, the id and the store come back from input and scope, where they were saved
        // before suspending.
        val id = if (label != 0) input as String else messageId
        val owner = if (label != 0) scope as RemoteChatStore else store
        try {
            val rendered: Any?
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
                rendered = result
            } else {
                val planClient = store.api
                val source = request.brief
                scope = store
                input = messageId
                resumeState = 1
                rendered = ApiClient.renderPlan(planClient, source, this)
                if (rendered === suspended) {
                    return suspended
                }
            }
            val bytes = rendered as ByteArray?
            owner.dispatch(Event.PlanDrawn(id, bytes))
            return unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: UnauthenticatedException) {
            return unit
        } catch (e: Exception) {
            Log.w("RemoteChatStore", "render_plan failed", e)
            // Uses the captured store and id, which are the same values that were saved in the
            // fields.
            store.dispatch(Event.PlanDrawFailed(messageId))
            return unit
        }
    }

    // Returns at once if the preview state already holds a PreviewReady. Otherwise it loads the
    // preview file with a ProgressUpdater writing to the same state, then stores the final
    // PreviewState. Label 1 is the resume after the load, with the state restored from scope.
    private fun runLoadPreview(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var state = extra as ContentState
        val label = resumeState
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = scope as ContentState
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            ResultChecks.throwOnFailure(result)
            ApprovalPreviewUi
            if ((state.value as PreviewState?) is PreviewReady) {
                return unit
            }
            val applicationContext = (input as Context).applicationContext
            val path = target as String?
            val onProgress = ProgressUpdater(state, 15)
            scope = state
            resumeState = 1
            // path!! throws NullPointerException when no path was captured.
            loaded = suspend { ApprovalPreviewUi.loadPreviewFile(applicationContext, path!!, onProgress) }.startCoroutineUninterceptedOrReturn(this)
            if (loaded === suspended) {
                return suspended
            }
        }
        val newState = loaded as PreviewState?
        ApprovalPreviewUi
        // The final state replaces whatever the progress updater last wrote.
        state.value = newState
        return unit
    }

    // Reads a bitmap for the key from the SentPhotoCache on Dispatchers.IO and publishes the
    // outcome to the state in extra. Label 1 is the resume after withContext, with the state
    // restored from scope.
    private fun runLoadBitmap(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val label = resumeState
        val state: ContentState
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = scope as ContentState
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            ResultChecks.throwOnFailure(result)
            state = extra as ContentState
            val store = input as SentPhotoCache
            val key = target as String?
            scope = state
            resumeState = 1
            Dispatchers.Default
            loaded = Coroutines.withContext(Dispatchers.IO, CameraSetupCoroutine(store, key, null, 8), this)
            if (loaded === suspended) {
                return suspended
            }
        }
        // A null bitmap is shown as MissingState. Any bitmap is wrapped as
        // LoadedState(BitmapImage).
        val bitmap = loaded as Bitmap?
        state.value = if (bitmap != null) LoadedState(BitmapImage(bitmap)) else MissingState
        return unit
    }

    // Acquires the lock (label 1), runs the pending work inside Scopes.runScoped (label 2), then
    // releases the lock. A failure after the lock is acquired also releases it before rethrowing.
    private fun runMutexBlock(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val label = resumeState
        val mutex: AsyncLock
        if (label == 2) {
            mutex = scope as AsyncLock
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                (mutex as AsyncLock).release(null)
                throw e
            }
        } else {
            val work: PendingWork?
            if (label != 0) {
                if (label != 1) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                work = input as PendingWork?
                mutex = scope as AsyncLock
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val lock = target as AsyncLock
                work = extra as PendingWork?
                scope = lock
                input = work
                resumeState = 1
                if (lock.acquire(this) === suspended) {
                    return suspended
                }
                // Assigned only after acquire returns, so no path releases a lock this call never
                // held.
                mutex = lock
            }
            try {
                // The lock stays in scope during the block, so the label 2 resume can release it.
                val block = ScopedRun(work, null, 1)
                scope = mutex
                input = null
                resumeState = 2
                if (Scopes.runScoped(block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                (mutex as AsyncLock).release(null)
                throw e
            }
        }
        (mutex as AsyncLock).release(null)
        return unit
    }

    // Asks the text classifier for a better range around the current selection, then applies that
    // range only if it differs from the original and the selectable still shows the same text.
    // Applying it replaces all subselections with this one, notifies onSelectionChange and clears
    // pendingSelection. Label 1 is the resume after the classifier call.
    private fun runSelectionUpdate(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val originalRange = target as ObjectRef<*>
        val textRef = input as ObjectRef<*>
        val selectableId = extra as LongRef
        val manager = scope as SelectionManager
        val registrar = manager.registrar
        val label = resumeState
        val suggested: TextRange?
        if (label != 0) {
            if (label != 1) {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            suggested = result as TextRange?
        } else {
            ResultChecks.throwOnFailure(result)
            val provider = manager.textClassifierProvider
            if (provider == null) {
                suggested = null
            } else {
                val text = textRef.element as CharSequence
                val range = (originalRange.element as TextRange).packedValue
                resumeState = 1
                // Empty text or a collapsed range skips the classifier. For example, start 5 and
                // end 5 give a null suggestion.
                val found: Any? = if (text.length == 0 || TextRange.isCollapsed(range)) {
                    null
                } else {
                    val task = SmartSelectionTask(range, null, provider, text)
                    // A kind 9 instance runs the SmartSelectionTask under the provider's lock and
                    // timeouts on the provider's dispatcher, so a timeout can yield a null
                    // suggestion.
                    Coroutines.withContext(provider.dispatcher, AsyncTaskCoroutine(provider, task, null, 9), this)
                }
                if (found === suspended) {
                    return suspended
                }
                suggested = found as TextRange?
            }
        }
        if (suggested != null) {
            val packed = suggested.packedValue
            // A suggestion equal to the original range changes nothing.
            if (!TextRange.equalsRange(packed, originalRange.element)) {
                val selectable = registrar.selectables.get(selectableId.element) as Selectable?
                // Apply the suggestion only if the text is still the same.
                if (selectable != null && selectable.text() === textRef.element) {
                    val layout = selectable.layoutResultProvider.invoke() as TextLayoutResult?
                    if (layout != null) {
                        // Start sits in the high 32 bits and end in the low 32. For example,
                        // packed 0x0000000300000008 gives start 3 and end 8.
                        val start = (packed shr 32).toInt()
                        val end = (packed and 0xffffffffL).toInt()
                        val id = selectableId.element
                        val selection = Selection(
                                AnchorInfo(TextDirections.directionAt(layout, start), start, selectableId.element),
                                AnchorInfo(TextDirections.directionAt(layout, end), end, id),
                                false)
                        LongObjectMaps.EMPTY
                        // A new map holding one entry replaces every earlier subselection.
                        val map = MutableLongObjectMap()
                        map.set(id, selection)
                        registrar.subselections.value = map
                        manager.onSelectionChange.invoke(selection)
                        manager.pendingSelection = null
                    }
                }
            }
        }
        return unit
    }

    // Keeps at most one session in the AtomicReference. A new session replaces the old one in the
    // slot, cancels and joins the old job, then runs the block in extra with the session value and
    // returns its result. For example, if A is running when B starts, the slot holds B before A is
    // joined. A's cleanup then finds B there and leaves it.
    private fun runExclusive(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val reference = target as AtomicReference<Any?>
        val label = resumeState
        val session: ExclusiveSession
        var value: Any? = null
        if (label == 2) {
            session = scope as ExclusiveSession
            try {
                ResultChecks.throwOnFailure(result)
                value = result
            } catch (e: Throwable) {
                // Retries only while the slot still holds this session. The loop stops once the
                // slot is cleared or holds a newer session.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                throw e
            }
        } else {
            if (label != 0) {
                if (label != 1) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                session = scope as ExclusiveSession
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val receiver = scope as CoroutineScope
                // The session pairs this coroutine's Job with the value that input computes from
                // the receiver.
                session = ExclusiveSession(Jobs.job(receiver.coroutineContext), (input as Function1<Any?, Any?>).invoke(receiver))
                // Replace the running session and wait for the old one to stop.
                val previous = reference.getAndSet(session) as ExclusiveSession?
                if (previous != null) {
                    val previousJob = previous.job
                    // The session is saved before the join, so the label 1 resume can continue
                    // with it.
                    scope = session
                    resumeState = 1
                    if (Jobs.cancelAndJoin(previousJob, this) === suspended) {
                        return suspended
                    }
                }
            }
            try {
                val block = extra as Function2<Any?, Any?, Any?>
                val sessionValue = session.value
                scope = session
                resumeState = 2
                // The block's result, or the result it delivers on the label 2 resume, becomes
                // this method's result.
                value = block.invoke(sessionValue, this)
                if (value === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                throw e
            }
        }
        // Clear the slot only while this session still owns it.
        while (!reference.compareAndSet(session, null) && reference.get() === session) {
        }
        return value
    }
}
