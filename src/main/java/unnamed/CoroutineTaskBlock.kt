/*
 * Runs twenty-one unrelated suspend tasks through one hand-written coroutine state machine:
 * selector picks the task (0 to 19, plus a default branch) and state records where it last
 * suspended. A constructor stores a task's inputs in the five arg slots; create() copies those
 * inputs into a fresh instance for every call and, for many selectors, puts the call's receiver
 * value into a spare slot; invoke() then runs that copy through invokeSuspend. Before each
 * suspending call a branch sets the next state and saves the locals it will need into the slots,
 * returns COROUTINE_SUSPENDED if the callee did, and on re-entry restores them and checks the
 * delivered result with ResultUtils.throwOnFailure. The slots are the only state carried between
 * entries, so their layout must agree between the constructor, create and the branch that reads
 * them. Selector 15 sends a streaming request and hands the response to a selector 14 instance,
 * the one place where two tasks work together.
 */
@file:OptIn(InternalCoroutinesApi::class, InternalAPI::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.client.utils.EmptyContent
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.FilamentInstance

import java.io.File
import java.io.IOException
import java.nio.MappedByteBuffer
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job

import org.json.JSONArray
import org.json.JSONObject

/**
 * Suspend block shared by several coroutine tasks; [selector] picks the task and
 * [state] is the resume point inside it.
 */
class CoroutineTaskBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the chosen task: 0 on first entry, then whatever value a branch stored
     * just before suspending. A value the branch does not handle reaches its else case, which
     * reports a resume before invoke and returns null.
     */
    var state: Int = 0
    /**
     * Fixed at construction and never changed. create and invokeSuspend both branch on it; any
     * value outside 0 to 19 runs the pointer-input default branch, and create's default always
     * builds an instance with selector 20.
     */
    val selector: Int
    /**
     * arg0 to arg4 are untyped slots whose meaning depends on selector: constructor inputs, the
     * receiver value placed by create, and locals saved across a suspension. Each branch casts a
     * slot to the type it expects, so the layout a constructor writes must be the layout the
     * branch reads.
     */
    var arg0: Any? = null
    var arg1: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    var arg4: Any? = null

    /**
     * Selector 4 task: a query request. create later stores its receiver value in arg4, and
     * invokeSuspend passes that value as the first argument of ApiClient.request.
     */
    constructor(
        client: ApiClient,
        query: String,
        variables: JSONObject?,
        timeoutMillis: Long?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 4
        arg1 = client
        arg0 = query
        arg2 = variables
        arg3 = timeoutMillis
    }

    /**
     * Selector 10 task: a back gesture over a navigation back stack. create stores the receiver
     * value in arg4, which the branch reads as the Flow of gesture progress to collect.
     */
    constructor(
        controller: NavigationController,
        entries: ContentState,
        progress: MutableFloatState,
        inProgress: ContentState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 10
        arg0 = controller
        arg3 = entries
        arg1 = progress
        arg2 = inProgress
    }

    /**
     * Selector 7 task: keeps a text input session in step with a focus state. The holder goes in
     * arg4 so that the other four inputs sit in arg0 to arg3, the layout create rebuilds from.
     */
    constructor(
        holder: TextDelegateHolder,
        source: ContentState,
        editState: TextEditState,
        settings: KeyboardSettings,
        sessionHolder: InputSessionHolder,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 7
        arg4 = holder
        arg3 = source
        arg0 = editState
        arg1 = settings
        arg2 = sessionHolder
    }

    /**
     * Selector 3 task: loads a model file and reports progress through three separate states: the
     * instance (arg3), a loaded flag (arg1) and an error text (arg2).
     */
    constructor(
        loader: ModelLoader,
        path: String,
        instanceState: ContentState,
        loadedState: ContentState,
        errorState: ContentState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 3
        arg4 = loader
        arg0 = path
        arg3 = instanceState
        arg1 = loadedState
        arg2 = errorState
    }

    /**
     * Selector 14 task: reads one HTTP response as a server-sent event stream into the producer
     * scope in arg3. create puts the response, which arrives as the receiver value, into arg2.
     */
    constructor(scope: ProducerScope<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        selector = 14
        arg3 = scope
    }

    /**
     * Selector 11 task: decodes an image file into imageState. create places the receiver value in
     * arg4, which this branch never reads.
     */
    constructor(
        context: Context,
        file: File,
        imageState: ContentState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 11
        arg0 = context
        arg1 = file
        arg2 = imageState
    }

    /**
     * Generic two-input form, filling arg2 and arg3; create uses it for selectors 5, 9 and 19, and
     * each of 5 and 9 then writes the receiver value into a free slot.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, selector: Int) : super(2, completion) {
        this.selector = selector
        arg2 = first
        arg3 = second
    }

    /**
     * Generic three-input form, filling arg1 to arg3; used by create for selectors 13, 16, 17 and
     * 18, leaving arg0 free for a receiver value where needed.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        selector: Int
    ) : super(2, completion) {
        this.selector = selector
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Generic four-input form, filling arg0 to arg3; used by create for selectors 0, 2, 6, 15 and
     * the default, which put any receiver value into arg4.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        selector: Int
    ) : super(2, completion) {
        this.selector = selector
        arg0 = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    /**
     * Generic five-input form: the first input goes to arg4 and the rest to arg0 to arg3, the same
     * layout the typed five-input constructors use; create uses it for selectors 8 and 12.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        selector: Int
    ) : super(2, completion) {
        this.selector = selector
        arg4 = first
        arg0 = second
        arg1 = third
        arg2 = fourth
        arg3 = fifth
    }

    /**
     * Selector 1 task: finishes a sign-in. busyState is cleared on each recognised outcome, and a
     * failure message is shown through messageHost first.
     */
    constructor(
        client: ApiClient,
        request: SignInRequest,
        onSignedIn: Function0<*>,
        messageHost: SnackbarHostState,
        busyState: ContentState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        selector = 1
        arg1 = client
        arg4 = request
        arg0 = onSignedIn
        arg2 = messageHost
        arg3 = busyState
    }

    /**
     * Returns a new instance carrying the same inputs so that each invocation has its own state
     * and slots; the receiver value is kept only for selectors 2, 4, 5, 6, 9, 10, 11, 13, 14, 15,
     * 16 and the default, each in the slot its branch reads. For example selector 9 keeps it in
     * arg1, where its branch expects the ScopeOwner to update, while selector 14 keeps it in arg2
     * as the HttpResponse.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val completion = completion as Continuation<Any?>
        when (selector) {
            0 -> return CoroutineTaskBlock(
                arg0 as Consumer, arg1 as ApiClient, arg2 as SnackbarHostState, arg3 as ContentState, completion, 0
            )
            1 -> return CoroutineTaskBlock(
                arg1 as ApiClient, arg4 as SignInRequest, arg0 as Function0<*>, arg2 as SnackbarHostState,
                arg3 as ContentState, completion
            )
            2 -> {
                val task = CoroutineTaskBlock(
                    arg0 as InputHost, arg1 as ((Any?) -> Any?)?, arg2 as SessionSlot, arg3 as InputConfig, completion, 2
                )
                task.arg4 = value
                return task
            }
            3 -> return CoroutineTaskBlock(
                arg4 as ModelLoader, arg0 as String, arg3 as ContentState, arg1 as ContentState,
                arg2 as ContentState, completion
            )
            4 -> {
                val task = CoroutineTaskBlock(arg1 as ApiClient, arg0 as String, arg2 as JSONObject?, arg3 as Long?, completion)
                task.arg4 = value
                return task
            }
            5 -> {
                val task = CoroutineTaskBlock(arg2 as Function2<*, *, *>, arg3 as ByteChannel, completion, 5)
                task.arg1 = value
                return task
            }
            6 -> {
                val task = CoroutineTaskBlock(
                    arg0 as AnimationRunner, arg1 as ScrollNode, arg2 as ScrollRequest, arg3 as Job, completion, 6
                )
                task.arg4 = value
                return task
            }
            7 -> return CoroutineTaskBlock(
                arg4 as TextDelegateHolder, arg3 as ContentState, arg0 as TextEditState,
                arg1 as KeyboardSettings, arg2 as InputSessionHolder, completion
            )
            8 -> return CoroutineTaskBlock(
                arg4 as BringIntoViewHandle, arg0 as FieldValue, arg1 as TextDelegateHolder,
                arg2 as LayoutResultHolder, arg3 as OffsetMapper, completion, 8
            )
            9 -> {
                val task = CoroutineTaskBlock(arg2 as ModelLoader, arg3 as String, completion, 9)
                task.arg1 = value
                return task
            }
            10 -> {
                val task = CoroutineTaskBlock(
                    arg0 as NavigationController, arg3 as ContentState, arg1 as MutableFloatState,
                    arg2 as ContentState, completion
                )
                task.arg4 = value
                return task
            }
            11 -> {
                val task = CoroutineTaskBlock(arg0 as Context, arg1 as File, arg2 as ContentState, completion)
                task.arg4 = value
                return task
            }
            12 -> return CoroutineTaskBlock(
                arg4 as InteractionTarget, arg0 as InteractionConfig, arg1 as MutableInteractionSource,
                arg2 as IndicationHandle, arg3 as String?, completion, 12
            )
            13 -> {
                val task = CoroutineTaskBlock(
                    arg1 as RecompositionHost, arg2 as MonotonicFrameClock, arg3 as RunnerBody, completion, 13
                )
                task.arg0 = value
                return task
            }
            14 -> {
                val task = CoroutineTaskBlock(arg3 as ProducerScope<Any?>, completion)
                task.arg2 = value
                return task
            }
            15 -> {
                val task = CoroutineTaskBlock(
                    arg0 as String, arg1 as JSONObject?, arg2 as ApiClient, arg3 as String, completion, 15
                )
                task.arg4 = value
                return task
            }
            16 -> {
                val task = CoroutineTaskBlock(arg1 as SentPhotoCache, arg2 as String, arg3 as ByteArray?, completion, 16)
                task.arg0 = value
                return task
            }
            17 -> return CoroutineTaskBlock(
                arg1 as LifecycleHandle, arg2 as CoroutineScope, arg3 as suspend CoroutineScope.() -> Unit, completion, 17
            )
            18 -> return CoroutineTaskBlock(arg1 as SeekController, arg2, arg3 as TransitionTarget, completion, 18)
            19 -> return CoroutineTaskBlock(arg2 as SentPhotoCache, arg3 as Map<*, *>, completion, 19)
            else -> {
                // Any selector not listed above lands here and is rebuilt as selector 20;
                // invokeSuspend treats 20 like every other unlisted value, running the
                // pointer-input branch.
                val task = CoroutineTaskBlock(
                    arg0 as TouchInputNode, arg1 as PointerHandler, arg2 as (Any?) -> Any?, arg3 as PointerState,
                    completion, 20
                )
                task.arg4 = value
                return task
            }
        }
    }

    /**
     * Called with the receiver value and the caller's continuation; it builds the per-call copy
     * through create and runs it to its first suspension, returning either the task's result or
     * COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            2 -> {
                // this task never completes normally
                (create(p1, p2 as Continuation<Any?>) as CoroutineTaskBlock).invokeSuspend(Unit)
                // The value from invokeSuspend is discarded: that branch can only end by throwing,
                // so the caller is always told the task is suspended.
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<Any?>) as CoroutineTaskBlock).invokeSuspend(Unit)
        }
    }

    /**
     * result is the value the previous suspension resumed with (a Result failure is rethrown by
     * ResultUtils.throwOnFailure). Each branch reads its inputs from the slots, jumps to the code
     * after the suspension recorded in state, and either returns a final value, returns
     * COROUTINE_SUSPENDED after recording the next state, or throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (selector) {
            // Fetches the account, hands it to the callback, and on any failure other than
            // cancellation clears the busy flag in arg3 and shows a connection message. On success
            // only the callback runs; the flag is left as it was.
            0 -> {
                var failed = false
                lateinit var callback: Consumer
                var account: Any? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            callback = arg0 as Consumer
                            val client = arg1 as ApiClient
                            // The callback is kept in arg4 because state 1 needs it after the
                            // fetch resumes and the local variable does not survive the
                            // suspension.
                            arg4 = callback
                            // state must be set before the call: if fetchAccount suspends, its
                            // resumption re-enters this branch and must land in state 1.
                            state = 1
                            account = client.fetchAccount(this)
                            if (account === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so it ends the task instead of being shown
                            // to the user as a network problem.
                            throw e
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    1 -> {
                        callback = arg4 as Consumer
                        try {
                            ResultUtils.throwOnFailure(result)
                            account = result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // Resumed after the snackbar was dismissed; nothing more to do.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // failed is set by either the fetch or its resumption failing; a callback that
                // throws also falls through to the same error path below.
                if (!failed) {
                    try {
                        callback.accept(account)
                        return Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // reported to the user below
                    }
                }
                (arg3 as ContentState).value = false
                val messageHost = arg2 as SnackbarHostState
                // The callback is dropped before suspending on the snackbar, since state 2 does
                // not need it.
                arg4 = null
                state = 2
                // The snackbar result is not used; whether it suspends only decides whether the
                // task finishes now or in state 2.
                if (SnackbarHostState.show(
                        messageHost, "Couldn't reach Brightlane. Check your connection and try again.", this, 14
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Completes sign-in through the client and maps the SignInResult: success runs
            // onSignedIn, cancellation does nothing, SignInFailed shows its message; any other
            // result hits noWhenBranchMatched. In the three known cases the busy flag in arg3 ends
            // up false.
            1 -> {
                val outcome: Any?
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val client = arg1 as ApiClient
                        val intent = (arg4 as SignInRequest).intent
                        state = 1
                        outcome = client.completeSignIn(intent, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    // Resumed after the failure message was shown, so the busy flag is cleared
                    // here instead of at the end of the branch.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        (arg3 as ContentState).value = false
                        return Unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val signIn = outcome as SignInResult
                if (signIn == SignInSucceeded) {
                    (arg0 as Function0<*>).invoke()
                } else if (signIn != SignInCancelled) {
                    // Any result that is neither success, cancellation nor SignInFailed is
                    // reported by noWhenBranchMatched and ends the task with null.
                    if (signIn !is SignInFailed) {
                        ErrorLog.noWhenBranchMatched()
                        return null
                    }
                    val messageHost = arg2 as SnackbarHostState
                    val message = signIn.message
                    // state 2 is set first so a suspended snackbar resumes into the branch that
                    // clears the flag.
                    state = 2
                    if (SnackbarHostState.show(messageHost, message, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (arg3 as ContentState).value = false
                return Unit
            }

            // Opens a text input session on the host's view, publishes it in the slot and runs it
            // until failure or cancellation. The task never finishes with a value; every exit goes
            // through clearing slot.current and rethrowing.
            2 -> {
                val slot = arg2 as SessionSlot
                val host = arg0 as InputHost
                lateinit var failure: Throwable
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = arg4 as CoroutineScope
                        val inputMethodManager = ComposeInputMethodManager(host.view)
                        val session = InputSession(host.view, InputConfigAdapter(arg3 as InputConfig), inputMethodManager)
                        // The extra task is launched in the receiver scope only when
                        // InputFeatures.enabled is set, so it ends with that scope.
                        if (InputFeatures.enabled) {
                            Coroutines.launch(scope, null, InputSuspendBlock(slot, inputMethodManager, null, 3), 3)
                        }
                        val onSession = arg1 as ((Any?) -> Any?)?
                        onSession?.invoke(session)
                        // The session is made visible through the slot before runSession starts,
                        // and stays there until the failure path below clears it.
                        slot.current = session
                        try {
                            state = 1
                            host.runSession(session, this)
                            // COROUTINE_SUSPENDED is returned whatever runSession gave back,
                            // because its resumption is the only way this state can continue.
                            return COROUTINE_SUSPENDED
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            // A normal resume is not expected here, so it is turned into
                            // NothingValueException and handled like any other failure.
                            throw NothingValueException(0)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Clearing the slot before rethrowing means no caller can see a session whose run
                // has ended.
                slot.current = null
                throw failure
            }

            // Reads the model file on Dispatchers.IO, loads it into a FilamentAsset, publishes its
            // instance, waits 120 milliseconds and then sets the loaded flag. Any Exception,
            // including cancellation, stops the remaining steps and is written to the error state
            // instead of being rethrown.
            3 -> {
                var failure: Exception? = null
                var buffer: Any? = null
                // Captured before the state changes below: a resume after the delay must skip the
                // load step and go straight to setting the loaded flag.
                val resumedAfterDelay = state == 2
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val block = AssetLoadBlock(arg0 as String, null, 0)
                            state = 1
                            // The file read runs on Dispatchers.IO; the resulting buffer comes
                            // back either directly here or through state 1.
                            buffer = Coroutines.withContext(Dispatchers.IO, block, this)
                            if (buffer === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            buffer = result
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs only on the first pass with a buffer. For example a resume in state 2 with
                // a successful result has failure null but resumedAfterDelay true, so it goes
                // straight to the loaded flag.
                if (failure == null && !resumedAfterDelay) {
                    try {
                        val mapped = buffer as MappedByteBuffer
                        val asset: FilamentAsset = ModelLoader.load(arg4 as ModelLoader, mapped)
                        val instance: FilamentInstance = asset.instance
                        (arg3 as ContentState).value = instance
                        // short pause before the model is reported as loaded
                        val pause = 120.toDuration(DurationUnit.MILLISECONDS)
                        state = 2
                        // 120 milliseconds converted through Duration gives inWholeMilliseconds of
                        // 120, the value passed to the delay.
                        if (Delays.delay(pause.inWholeMilliseconds, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        (arg1 as ContentState).value = true
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // The error text is the exception's message, or its toString when the message is
                // null.
                if (failure != null) {
                    (arg2 as ContentState).value = failure.message ?: failure.toString()
                }
                return Unit
            }

            // Sends one request through ApiClient.request and returns whatever it returns, so a
            // call that does not suspend finishes the task at once with its value.
            4 -> {
                val input = arg4 as String?
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val client = arg1 as ApiClient
                        val query = arg0 as String
                        val variables = arg2 as JSONObject?
                        val timeoutMillis = arg3 as Long?
                        arg4 = null
                        state = 1
                        return ApiClient.request(client, input, query, variables, timeoutMillis, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Runs the writer block against a WriterScope over the channel, using a job that is a
            // child of the receiver scope's job, then finishes the job, waits for it, and flushes
            // and closes the channel. If the block fails but cancelling the job and channel
            // succeeds, the task ends normally and the failure reaches readers only through the
            // cancelled channel.
            5 -> {
                val channel = arg3 as ByteChannel
                val scope = arg1 as CoroutineScope
                lateinit var writerJob: CompletableJob
                lateinit var cause: Throwable
                lateinit var pending: Throwable
                // 1: block finished, 2: block failed, 3: joined after finishing,
                // 4: joined after a handled failure, 5: joined after the failure handling threw
                var step: Int
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A child of the scope's job, so cancelling the scope also cancels the
                        // writer, while the writer's own completion is driven below.
                        writerJob = Job(scope.coroutineContext.job)
                        step = try {
                            val block = arg2 as Function2<Any?, Any?, Any?>
                            val writer = WriterScope(channel, scope.coroutineContext.plus(writerJob))
                            // scope and writerJob go into arg1 and arg4 because state 1 needs the
                            // job after the block resumes.
                            arg1 = scope
                            arg4 = writerJob
                            state = 1
                            if (block.invoke(writer, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            1
                        } catch (t: Throwable) {
                            cause = t
                            2
                        }
                    }
                    1 -> {
                        writerJob = arg4 as CompletableJob
                        step = try {
                            ResultUtils.throwOnFailure(result)
                            1
                        } catch (t: Throwable) {
                            cause = t
                            2
                        }
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 3
                    }
                    // States 3 and 5 are the resumptions after the final flushAndClose; a failure
                    // of the close itself is dropped.
                    3, 5 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (t: Throwable) {
                            // a failed close is ignored
                        }
                        return Unit
                    }
                    4 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 4
                    }
                    // The failure handling threw earlier; the saved exception in arg0 is restored
                    // so it can be rethrown after joining and closing.
                    6 -> {
                        pending = arg0 as Throwable
                        ResultUtils.throwOnFailure(result)
                        step = 5
                    }
                    7 -> {
                        pending = arg0 as Throwable
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (t: Throwable) {
                            // a failed close is ignored
                        }
                        throw pending
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After a normal finish the job is completed; if the parent job was cancelled
                // meanwhile, the channel is cancelled with the parent's cancellation exception so
                // readers see why it ended.
                if (step == 1) {
                    try {
                        writerJob.complete()
                        if (scope.coroutineContext.job.isCancelled) {
                            channel.cancel(scope.coroutineContext.job.getCancellationException())
                        }
                    } catch (t: Throwable) {
                        cause = t
                        step = 2
                    }
                    if (step == 1) {
                        arg1 = scope
                        arg4 = null
                        state = 2
                        // Joining waits for any children of the writer job before the channel is
                        // closed.
                        if (writerJob.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 3
                    }
                }
                // On failure both the writer job and the channel are cancelled with the same
                // cause; if that itself throws, the new exception becomes pending, is kept in arg0
                // across the join (state 6) and is rethrown after the close.
                if (step == 2) {
                    var handlerFailed = false
                    try {
                        writerJob.cancel("Exception thrown while writing to channel", cause)
                        channel.cancel(cause)
                    } catch (t: Throwable) {
                        pending = t
                        handlerFailed = true
                    }
                    arg1 = scope
                    arg4 = null
                    if (handlerFailed) {
                        arg0 = pending
                        state = 6
                    } else {
                        state = 4
                    }
                    if (writerJob.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = if (handlerFailed) 5 else 4
                }
                if (step == 3 || step == 4) {
                    try {
                        arg1 = null
                        arg4 = null
                        arg0 = null
                        // Both the normal and the handled-failure paths end in a close whose
                        // failure is ignored, and share the same resumption behaviour.
                        state = if (step == 3) 3 else 5
                        if (channel.flushAndClose(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (t: Throwable) {
                        // a failed close is ignored
                    }
                    return Unit
                }
                // Only reached with step 5, when the failure handling threw; pending is kept in
                // arg0 so state 7 can rethrow it after the close.
                try {
                    arg1 = null
                    arg4 = null
                    arg0 = pending
                    state = 7
                    if (channel.flushAndClose(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    // a failed close is ignored
                }
                throw pending
            }

            // Resolves where the scroll request should go, stores it as the runner's target, and
            // runs the animation with a per-step block and a finishing block built from the node,
            // runner, request and job.
            6 -> {
                val request = arg2 as ScrollRequest
                val node = arg1 as ScrollNode
                val runner = arg0 as AnimationRunner
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scrollScope = arg4 as ScrollScopeHandle
                        // The target is set before run so the step block already sees it on its
                        // first step.
                        runner.target = ScrollNode.resolveTarget(node, request)
                        val job = arg3 as Job
                        val step = ScrollStepBlock(node, runner, job, scrollScope)
                        val finish = ScrollFinishBlock(node, runner, request, 5)
                        state = 1
                        if (runner.run(step, finish, this) === COROUTINE_SUSPENDED) {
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

            // Collects a flow that observes the source state with a FocusCollector for the edit
            // state, settings and session holder. Whether collection ends normally, fails or is
            // cancelled, TextSessions.release runs for the holder before any exception is
            // rethrown.
            7 -> {
                val holder = arg4 as TextDelegateHolder
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val source = arg3 as ContentState
                            val flow = StateFlows.observe(StateReader(source, 7))
                            val collector = FocusCollector(
                                holder, arg0 as TextEditState, arg1 as KeyboardSettings, arg2 as InputSessionHolder, 1
                            )
                            state = 1
                            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Placed after both states so both the direct and resumed paths release the holder
                // exactly once.
                TextSessions.release(holder)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Asks the BringIntoViewHandle to show the caret at the end of the current selection,
            // mapped through the OffsetMapper to the displayed text.
            8 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val requester = arg4 as BringIntoViewHandle
                        val value = arg0 as FieldValue
                        val delegate = (arg1 as TextDelegateHolder).delegate
                        val layout = (arg2 as LayoutResultHolder).value
                        val mapper = arg3 as OffsetMapper
                        state = 1
                        // The end of the selection is mapped to the displayed text first, because
                        // the layout is built from the transformed text, not the raw field value.
                        val offset = mapper.toTransformed(TextRange.getEnd(value.selection))
                        val bounds: BoundsRect
                        // Three cases: an offset inside the text uses its own caret rect; an
                        // offset at the end of non-empty text uses the last character's rect, so
                        // text of length 5 with offset 5 uses cursorRect(4); offset 0 in empty
                        // text has no character and falls back to a default line height.
                        if (offset < layout.input.source.annotated.text.length) {
                            bounds = layout.cursorRect(offset)
                        } else if (offset != 0) {
                            bounds = layout.cursorRect(offset - 1)
                        } else {
                            // empty text: use the height of a default line
                            val size = TextSizing.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
                            // The low 32 bits of the packed size give the bottom edge. Example: a
                            // packed value whose low half is 48 gives BoundsRect(0, 0, 1, 48).
                            bounds = BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (requester.bringIntoView(bounds, this) === COROUTINE_SUSPENDED) {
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

            // Marks the target as ModelLoading, reads the model file on Dispatchers.IO and loads
            // it, then sets the target to ReadyState with the instance or to ModelFailed with the
            // error text. Cancellation is rethrown instead of being reported as a failure.
            9 -> {
                val target: ScopeOwner
                var loaded: Any? = null
                var failure: Exception? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        target = arg1 as ScopeOwner
                        target.value = ModelLoading
                        try {
                            val block = AssetLoadBlock(arg3 as String, null, 1)
                            // The receiver slot arg1 is cleared and the target kept in arg0 (and
                            // arg4) so state 1 can find it again.
                            arg1 = null
                            arg4 = target
                            arg0 = target
                            state = 1
                            loaded = Coroutines.withContext(Dispatchers.IO, block, this)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                        // A caught failure must not be mistaken for a suspension, so the suspended
                        // check only applies when the call returned normally.
                        if (failure == null && loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        target = arg0 as ScopeOwner
                        try {
                            ResultUtils.throwOnFailure(result)
                            loaded = result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        val buffer = loaded as MappedByteBuffer
                        val loader = arg2 as ModelLoader
                        // requireNonNull turns a missing instance into a NullPointerException,
                        // which the catch below reports as ModelFailed.
                        outcome = ReadyState(Objects.requireNonNull(ModelLoader.load(loader, buffer).instance))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = ModelFailed(failure.message ?: failure.toString())
                }
                target.value = outcome
                return Unit
            }

            // Drives a predictive back gesture: it prepares the top two back-stack entries,
            // collects the gesture progress flow, and when the flow ends normally pops the entry
            // that was on top when the gesture started. Cancellation only clears the in-progress
            // flag.
            10 -> {
                val progress = arg1 as MutableFloatState
                val inProgress = arg2 as ContentState
                val controller = arg0 as NavigationController
                val entries = arg3 as ReadableState
                var entry: BackStackEntry? = null
                var cancelled = false
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flow = arg4 as Flow<*>
                        // With entries [A, B, C] the progress is reset to 0, entry becomes C, and
                        // both C and B are prepared; with one entry or fewer nothing is prepared
                        // and entry stays null.
                        if ((entries.value as List<*>).size > 1) {
                            progress.value = 0.0f
                            entry = (entries.value as List<*>).last() as BackStackEntry
                            controller.prepare(entry)
                            controller.prepare(
                                (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
                            )
                        }
                        try {
                            val collector = BackProgressCollector(entries, inProgress, progress, 4)
                            // The captured top entry is saved in arg4 so the pop after a resumed
                            // collection uses that entry, not whatever is on top at the end.
                            arg4 = entry
                            state = 1
                            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    1 -> {
                        entry = arg4 as BackStackEntry?
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!cancelled) {
                    try {
                        // The pop happens only if the stack still has more than one entry once the
                        // gesture finishes, and inProgress is cleared first.
                        if ((entries.value as List<*>).size > 1) {
                            inProgress.value = false
                            controller.pop(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // a cancelled back gesture only clears the progress flag
                if (cancelled && (entries.value as List<*>).size > 1) {
                    inProgress.value = false
                }
                return Unit
            }

            // Decodes the file as a bitmap on Dispatchers.IO through BitmapLoadBlock with the
            // limit 1600, wraps it as a BitmapImage and stores it in the target state. On failure
            // the error is logged with the PhotoCapture tag and the target is set to null.
            11 -> {
                val target: ContentState
                var loaded: Any? = null
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        target = arg2 as ContentState
                        val appContext = arg0 as Context
                        val file = arg1 as File
                        try {
                            val uri = Uri.fromFile(file)
                            arg4 = null
                            // The target state is moved to arg3 so state 1 can restore it after
                            // the decode resumes.
                            arg3 = target
                            state = 1
                            loaded = Coroutines.withContext(
                                Dispatchers.IO, BitmapLoadBlock(appContext, uri, 1600, null), this
                            )
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> {
                        target = arg3 as ContentState
                        try {
                            ResultUtils.throwOnFailure(result)
                            loaded = result
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every failure, from the decode call, its resumption or the wrapping step, is
                // folded into one Result so logging and the final store share a single path.
                val outcome: Result<BitmapImage> = if (failure != null) {
                    Result.failure(failure)
                } else {
                    try {
                        Result.success(BitmapImage(loaded as Bitmap))
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Log.w("PhotoCapture", "Couldn't show the capture", error)
                }
                target.value = outcome.getOrNull()
                return Unit
            }

            // Builds an InteractionRunner from the target, the config's key, the interaction
            // source and indication handle, and returns its start result directly.
            12 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val interactionTarget = arg4 as InteractionTarget
                        val runner = InteractionRunner(
                            interactionTarget, (arg0 as InteractionConfig).settings.key, 0, interactionTarget,
                            arg1 as MutableInteractionSource, arg2 as IndicationHandle, (arg3 as String?) != null
                        )
                        state = 1
                        return runner.start(this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Starts a recomposition runner: it claims the host for this job, registers a snapshot
            // apply observer, adds the host's info to the shared running set, invalidates every
            // known composition and runs RunnerBlock. On any exit it disposes the observer,
            // releases the host if this job still owns it, removes the host from the registry and
            // rethrows a failure.
            13 -> {
                var failure: Throwable? = null
                lateinit var handle: ObserverHandle
                lateinit var job: Job
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        job = (arg0 as CoroutineScope).coroutineContext.job
                        val host = arg1 as RecompositionHost
                        // Under the host's lock a closed host throws its close cause, a host at or
                        // below ShuttingDown throws, and a host that already has a runner job
                        // throws, so only one runner can own the host at a time.
                        synchronized(host.stateLock) {
                            val closeCause = host.closeCause
                            if (closeCause != null) {
                                throw closeCause
                            }
                            if ((host.state.value as HostState) <= HostState.ShuttingDown) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (host.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            host.runnerJob = job
                            host.deriveState()
                        }
                        val observer = ApplyObserver(19, arg1 as RecompositionHost)
                        Snapshots.advance(Snapshots.defaultAction)
                        synchronized(Snapshots.lock) {
                            Snapshots.applyObservers = Snapshots.applyObservers + observer
                        }
                        handle = ObserverHandle(18, observer)
                        val info = (arg1 as RecompositionHost).info
                        // adds this host to the set of running hosts
                        var running: AtomicReference<Any?>
                        var current: LinkedSet
                        var updated: LinkedSet
                        // Copy-on-write insert into a linked set kept in an AtomicReference,
                        // retried until compareAndSet succeeds. An info already present leaves the
                        // set unchanged and stops the loop at once. For a set holding only X, X's
                        // link becomes (end, info), info gets (X, end), first stays X and last
                        // becomes info.
                        do {
                            running = RecompositionHost.runningHosts
                            current = running.get() as LinkedSet
                            val end = EndMarker.INSTANCE
                            val links = current.links
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val newLinks = links.put(info, Link(end, end))
                                updated = LinkedSet(info, info, newLinks)
                            } else {
                                val last = current.last
                                val lastLink = links.get(last) as Link
                                val newLinks = links.put(last, Link(lastLink.previous, info)).put(info, Link(last, end))
                                updated = LinkedSet(current.first, info, newLinks)
                            }
                        } while (current !== updated && !running.compareAndSet(current, updated))
                        var outcome: Any? = null
                        try {
                            val runner = arg1 as RecompositionHost
                            // The composition list is copied under the lock and invalidated
                            // outside it, so no composition call runs while stateLock is held.
                            val compositions = synchronized(runner.stateLock) {
                                runner.knownCompositions()
                            }
                            val size = compositions.size
                            for (index in 0 until size) {
                                (compositions[index] as CompositionHandle).invalidateAll()
                            }
                            val block = RunnerBlock(arg2 as MonotonicFrameClock, arg3 as RunnerBody, null, 24)
                            // job and the observer handle are saved in arg0 and arg4 because the
                            // cleanup after a resume needs both.
                            arg0 = job
                            arg4 = handle
                            state = 1
                            outcome = Scopes.runScoped(block, this)
                        } catch (t: Throwable) {
                            failure = t
                        }
                        if (failure == null && outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        handle = arg4 as ObserverHandle
                        job = arg0 as Job
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                handle.dispose()
                val host = arg1 as RecompositionHost
                synchronized(host.stateLock) {
                    // Cleared only if this run's job still owns the host, so a runner that has
                    // since taken over keeps its claim.
                    if (host.runnerJob === job) {
                        host.runnerJob = null
                    }
                    host.deriveState()
                }
                RunningHostRegistry.remove((arg1 as RecompositionHost).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Turns one HTTP response into events on the producer channel. A 401 throws
            // UnauthenticatedException; a successful event-stream response sends StreamOpened and
            // then parses lines until end of stream or a complete event; any other response is
            // turned into an exception.
            14 -> {
                val scope = arg3 as ProducerScope<Any?>
                val response = arg2 as HttpResponse?
                var value = result
                var contentType = ""
                lateinit var channel: ByteReadChannel
                lateinit var parser: SseParser
                // 1: error body read, 2: stream accepted, 3: channel opened, 4: line read, 5: event sent
                var step: Int
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (response!!.status == HttpStatusCode.Unauthorized) {
                            throw UnauthenticatedException()
                        }
                        // A missing Content-Type header becomes an empty string, which then takes
                        // the non-stream error path.
                        contentType = response.headers.get("Content-Type").orEmpty()

                        // A non-stream body is read as UTF-8 text in full, because only its JSON
                        // errors array decides which exception is thrown.
                        if (!contentType.contains("text/event-stream", false)) {
                            arg2 = response
                            arg4 = contentType
                            state = 1
                            value = ResponseBodies.readText(response, Charsets.UTF_8, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        } else if (response.status.isSuccess()) {
                            arg2 = response
                            arg4 = null
                            state = 2
                            if (scope.channel.send(this, StreamOpened) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                        } else {
                            // An event-stream content type with a non-success status throws with
                            // just the numeric status, for example HTTP 503.
                            throw IOException("HTTP " + response.status.value)
                            return null
                        }
                    }
                    1 -> {
                        contentType = arg4 as String
                        ResultUtils.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 3
                    }
                    4 -> {
                        parser = arg1 as SseParser
                        channel = arg0 as ByteReadChannel
                        ResultUtils.throwOnFailure(result)
                        step = 4
                    }
                    5 -> {
                        parser = arg1 as SseParser
                        channel = arg0 as ByteReadChannel
                        ResultUtils.throwOnFailure(result)
                        step = 5
                    }
                    6 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (step == 1) {
                    val body = value as String
                    // A body that is not a JSON object, or has no errors array, yields null and
                    // the generic unexpected-response IOException.
                    val errors: JSONArray? = runCatching { JSONObject(body).optJSONArray("errors") }.getOrNull()
                    if (errors == null || errors.length() <= 0) {
                        throw IOException("Unexpected response ${response!!.status.value} ($contentType)")
                    }
                    // Codes are gathered from the errors array; UNAUTHENTICATED among them takes
                    // priority over the first error's message.
                    val codes = ErrorCodes.collect(errors)
                    if (!codes.contains("UNAUTHENTICATED")) {
                        throw GraphQlException(errors.optJSONObject(0)?.optString("message") ?: "", codes)
                    }
                    throw UnauthenticatedException()
                }

                if (step == 2) {
                    arg2 = null
                    arg4 = null
                    state = 3
                    value = ResponseBodies.openChannel(response!!, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 3
                }
                if (step == 3) {
                    channel = value as ByteReadChannel
                    parser = SseParser()
                    // step 5 rather than 4 makes the first pass of the loop read a line, since no
                    // line is waiting yet.
                    step = 5
                }

                while (true) {
                    // step 4 means the code just resumed from readLine and value already holds the
                    // line, so it must not read again.
                    if (step != 4) {
                        arg2 = null
                        arg4 = null
                        // channel and parser are saved in arg0 and arg1 before each read because
                        // states 4 and 5 restore them on resumption.
                        arg0 = channel
                        arg1 = parser
                        state = 4
                        value = ChannelReads.readLine(channel, LineMode.Default, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    step = 5
                    val line = value as String?
                    if (line == null) {
                        // end of stream: deliver a pending "next" event, if any
                        val event = parser.finish()
                        // At end of stream only a trailing event of type next with valid JSON data
                        // is delivered; anything else is dropped.
                        if (event != null && event.type == "next") {
                            val json = runCatching { JSONObject(event.data) }.getOrNull()
                            if (json != null) {
                                val data = EventData(json)
                                arg2 = null
                                arg4 = null
                                arg0 = null
                                arg1 = null
                                state = 6
                                if (scope.channel.send(this, data) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        return Unit
                    }
                    // feed returns an event only when a line completes one; a complete event ends
                    // the task, next and message events with valid JSON are sent, and all others
                    // are skipped.
                    val event = parser.feed(line)
                    if (event != null) {
                        when (event.type) {
                            "complete" -> return Unit

                            "next", "message" -> {
                                val json = runCatching { JSONObject(event.data) }.getOrNull()
                                if (json != null) {
                                    val data = EventData(json)
                                    arg2 = null
                                    arg4 = null
                                    arg0 = channel
                                    arg1 = parser
                                    // State 5 resumes after the send and goes back round the loop
                                    // to read the next line.
                                    state = 5
                                    if (scope.channel.send(this, data) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Builds a streaming GraphQL POST and runs it through HttpStatement, handing the
            // response to a selector 14 reader. The body is {"query": ...} plus a variables object
            // when variables is non-null, authorised with the access token in arg3 as a bearer
            // token.
            15 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = arg4 as ProducerScope<Any?>
                        val query = arg0 as String
                        val body = JSONObject().put("query", query)
                        val variables = arg1 as JSONObject?

                        if (variables != null) {
                            body.put("variables", variables)
                        }

                        val client = (arg2 as ApiClient).httpClient
                        val accessToken = arg3 as String
                        val request = HttpRequestBuilder()
                        request.method = HttpMethod.Post
                        // When the system property studio.url is set, its value followed by
                        // /graphql is the endpoint; otherwise a fixed default address is used.
                        request.url.takeFrom(System.getProperty("studio.url")?.let { "$it/graphql" } ?: "https://staging-api.brightlane.example/graphql")
                        val headers = request.headers
                        headers.append("Authorization", "Bearer $accessToken")
                        // The Accept and Cache-Control headers ask the server for an uncached
                        // event stream, which the reader requires for the streaming path.
                        headers.append("Accept", "text/event-stream")
                        headers.append("Cache-Control", "no-cache")
                        request.contentType(ContentType.Application.Json)
                        // The request body is sent as a String; bodyType records String together
                        // with its full KType when typeOf can supply one.
                        val text: String? = body.toString()
                        if (text == null) {
                            request.body = EmptyContent
                            val type = String::class
                            var kotlinType: KType? = null
                            try {
                                kotlinType = typeOf<String>()
                            } catch (t: Throwable) {
                                // the full type is optional
                            }
                            request.bodyType = TypeInfo(type, kotlinType)
                        } else {
                            request.body = text
                            val type = String::class
                            var kotlinType: KType? = null
                            try {
                                kotlinType = typeOf<String>()
                            } catch (t: Throwable) {
                                // the full type is optional
                            }
                            request.bodyType = TypeInfo(type, kotlinType)
                        }
                        val statement = HttpStatement(request, client)
                        // This reader is a template: execute calls it with the response and a
                        // continuation, and create copies the scope into a new instance with the
                        // response in arg2.
                        val reader = CoroutineTaskBlock(scope, null)
                        arg4 = null
                        state = 1
                        if (statement.execute(reader, this) === COROUTINE_SUSPENDED) {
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

            // Loads a sent photo for the owner: a memory-cache hit is used directly, otherwise the
            // bytes are decoded on Dispatchers.IO by DecodeBlock. A bitmap becomes LoadedState and
            // null becomes MissingState.
            16 -> {
                val owner: ScopeOwner
                val loaded: Any?
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        owner = arg0 as ScopeOwner
                        // A photo already in LoadedState is not loaded again.
                        if (owner.current.value is LoadedState) {
                            return Unit
                        }
                        val cache = arg1 as SentPhotoCache
                        val key = arg2 as String
                        val bytes = arg3 as ByteArray?
                        arg0 = null
                        // The owner is saved in arg4 before any suspension so state 1 can set its
                        // value after the decode resumes.
                        arg4 = owner
                        state = 1
                        // A memory-cache hit never suspends, so the task finishes in this call
                        // without using state 1.
                        var bitmap: Any? = cache.memoryCache.get(key) as Bitmap?
                        if (bitmap == null) {
                            bitmap = Coroutines.withContext(
                                Dispatchers.IO, DecodeBlock(bytes, cache, key, null, 2), this
                            )
                        }
                        if (bitmap === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        loaded = bitmap
                    }
                    1 -> {
                        owner = arg4 as ScopeOwner
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bitmap = loaded as Bitmap?
                owner.value = if (bitmap != null) LoadedState(BitmapImage(bitmap)) else MissingState
                return Unit
            }

            // Runs the block each time the lifecycle is started and until it stops, by registering
            // a LifecycleStartObserver and suspending on a ResumableSlot. A lifecycle that is
            // already destroyed returns at once. On exit any job stored in jobRef is cancelled and
            // the observer removed before a failure is rethrown.
            17 -> {
                val lifecycle = arg1 as LifecycleHandle
                lateinit var jobRef: Ref.ObjectRef<Any?>
                lateinit var observerRef: Ref.ObjectRef<Any?>
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if ((lifecycle as LifecycleRegistryHandle).currentState == LifecycleStage.DESTROYED) {
                            return Unit
                        }
                        // The two refs are shared with the observer and saved in arg4 and arg0, so
                        // the cleanup sees the job and observer even after a resumption.
                        jobRef = Ref.ObjectRef<Any?>()
                        observerRef = Ref.ObjectRef<Any?>()
                        var outcome: Any? = null
                        try {
                            val scope = arg2 as CoroutineScope
                            val block = arg3 as suspend CoroutineScope.() -> Unit
                            arg4 = jobRef
                            arg0 = observerRef
                            state = 1
                            // The slot wraps this continuation intercepted, so the task resumes on
                            // its dispatcher when the slot is completed.
                            val slot = ResumableSlot(1, this.intercepted())
                            slot.prepare()
                            val startEvent = LifecycleEvent.ON_START
                            val stopEvent = LifecycleEvent.ON_STOP
                            val lock = AsyncLock()
                            val observer = LifecycleStartObserver(startEvent, jobRef, scope, stopEvent, slot, lock, block)
                            observerRef.element = observer
                            lifecycle.addObserver(observer)
                            outcome = slot.resultOrSuspend()
                        } catch (t: Throwable) {
                            failure = t
                        }
                        if (failure == null && outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        observerRef = arg0 as Ref.ObjectRef<Any?>
                        jobRef = arg4 as Ref.ObjectRef<Any?>
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val job = jobRef.element as Job?
                job?.cancel(null)
                val observer = observerRef.element as LifecycleObserverHandle?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Moves a seekable transition to target: it resets the animation if the target is new,
            // checks under the lock whether that target is already pending, waits for a frame and
            // idleness if not, animates the remaining fraction to the end, then applies the
            // target, finishes and resets the fraction to 0.
            18 -> {
                val transition = arg3 as TransitionTarget
                val target = arg2
                val controller = arg1 as SeekController
                // 1: lock taken, 2: frame awaited, 3: idle, 4: animated to the end
                var step: Int
                lateinit var lock: AsyncLock
                lateinit var locked: SeekController
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val current = controller.currentState.value
                        // Only a change of target resets the animations and the play time; calling
                        // again with the current state keeps the progress made so far.
                        if (target != current) {
                            SeekController.resetAnimations(controller)
                            controller.setFraction(0.0f)
                            transition.setTarget(target)
                            transition.setPlayTime(0L)
                            controller.applyState(current)
                            controller.currentState.value = target
                        }
                        lock = controller.lock
                        arg4 = lock
                        arg0 = controller
                        state = 1
                        if (lock.acquire(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        locked = controller
                        step = 1
                    }
                    1 -> {
                        locked = arg0 as SeekController
                        lock = arg4 as AsyncLock
                        ResultUtils.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 3
                    }
                    4 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 4
                    }
                    5 -> {
                        ResultUtils.throwOnFailure(result)
                        controller.setFraction(0.0f)
                        return Unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 1) {
                    // The lock is released in finally, so reading targetState cannot leave it held
                    // if it throws.
                    val pendingTarget = try {
                        locked.targetState
                    } finally {
                        lock.release(null)
                    }
                    if (target == pendingTarget) {
                        step = 3
                    } else {
                        arg4 = null
                        arg0 = null
                        state = 2
                        // Long.MIN_VALUE means no frame time has been recorded yet, so the first
                        // frame is awaited from the context's frame clock instead of running
                        // frames.
                        val outcome = if (controller.lastFrameTime == Long.MIN_VALUE) {
                            FrameClocks.of(context).awaitFrame(controller.frameCallback, this)
                        } else {
                            controller.runFrames(this)
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 2
                    }
                }
                if (step == 2) {
                    state = 3
                    if (SeekController.awaitIdle(controller, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 3
                }
                if (step == 3) {
                    val fraction = controller.fraction
                    // If the composed target already equals the target there is nothing to
                    // animate, and the task returns without applying or finishing.
                    if (controller.composedTarget.value == target) {
                        return Unit
                    }
                    if (fraction.value < 1.0f) {
                        var animation = controller.animation
                        // A new animation is set up only when none exists or the current one has a
                        // spec; an existing one without a spec is left to continue.
                        if (animation == null || animation.spec != null) {
                            val spec = if (animation != null) animation.spec else null
                            var velocity = SeekController.DEFAULT_VELOCITY
                            if (spec != null) {
                                val initialVelocity = animation!!.velocity ?: velocity
                                velocity = spec.velocityAt(
                                    animation.progressNanos, animation.values, SeekController.TARGET_VECTOR,
                                    initialVelocity
                                ) as FloatVector
                            } else if (animation != null && animation.progressNanos != 0L) {
                                // The velocity is one over the duration in seconds: a duration of
                                // 500,000,000 ns gives 0.5 s and a velocity of 2.0; Long.MIN_VALUE
                                // falls back to the controller's total duration, and a
                                // non-positive time keeps the default.
                                val duration = animation.durationNanos
                                val seconds =
                                    (if (duration == Long.MIN_VALUE) controller.totalDurationNanos else duration) / 1E9F
                                if (!(seconds <= 0.0f)) {
                                    velocity = FloatVector(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val values = animation.values
                            animation.spec = null
                            animation.isComplete = false
                            animation.startFraction = fraction.value
                            values.set(0, fraction.value)
                            val total = controller.totalDurationNanos
                            animation.durationNanos = total
                            animation.progressNanos = 0L
                            animation.velocity = velocity
                            // The remaining time covers only the unplayed part: with a fraction of
                            // 0.25 and a total of 400,000,000 ns it is 300,000,000 ns.
                            animation.remainingNanos = ((1.0 - fraction.value) * total).roundToLong()
                            controller.animation = animation
                        }
                    }
                    arg4 = null
                    arg0 = null
                    state = 4
                    if (SeekController.animateToEnd(controller, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                controller.applyState(target)
                state = 5
                if (SeekController.finish(controller, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                controller.setFraction(0.0f)
                return Unit
            }

            // Rewrites the sent-photo index under the cache lock, keeping only entries whose id
            // list is non-empty and has at least one photo file on disk. Nothing is written when
            // the cache directory is missing, and the lock is released in every case.
            19 -> {
                val cache: SentPhotoCache
                val index: Map<String, List<String>>
                val lock: AsyncLock
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        cache = arg2 as SentPhotoCache
                        lock = cache.lock
                        index = arg3 as Map<String, List<String>>
                        arg4 = lock
                        arg0 = cache
                        arg1 = index
                        state = 1
                        if (lock.acquire(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        index = arg1 as Map<String, List<String>>
                        cache = arg0 as SentPhotoCache
                        lock = arg4 as AsyncLock
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                try {
                    if (cache.dir.isDirectory) {
                        // For {"r1": ["a", "b"], "r2": [], "r3": ["c"]} with only b's file present
                        // the result is {"r1": ["a", "b"]}: a kept entry retains all of its ids,
                        // and LinkedHashMap preserves the original order.
                        val fixed = index.mapNotNull { (recipeId, ids) ->
                            if (ids.isEmpty()) return@mapNotNull null
                            val hasFile = ids.any { cache.photoFile(it).isFile }
                            if (hasFile) recipeId to ids else null
                        }.toMap(LinkedHashMap())
                        cache.writeIndex(fixed)
                    }
                } finally {
                    lock.release(null)
                }
                return Unit
            }

            else -> {
                // Default branch for every other selector: builds a GestureBlock from the receiver
                // scope and the pointer handler, callback and state, and runs it on the touch
                // input node through PointerInputs.run.
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = arg4 as CoroutineScope
                        val node = arg0 as TouchInputNode
                        val block = GestureBlock(
                            scope, arg1 as PointerHandler, arg2 as (Any?) -> Any?, arg3 as PointerState, null
                        )
                        state = 1
                        if (PointerInputs.run(node, block, this) === COROUTINE_SUSPENDED) {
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
    }
}
