/*
 * Drives coroutine bodies chosen by an index, AsyncTaskCoroutine for suspend work and
 * SceneActionFunction for bound references, against small real inputs. Each AsyncTaskCoroutine is
 * a one-argument suspend function, so run casts it and invokes it with whatever receiver the body
 * expects: a scope, a sharing command or a receiver scope. The number in each section's comment
 * matches the last constructor argument, which picks the body. The assertions read what each body
 * leaves behind, such as a state value, a scroll offset, a selection or an emitted interaction.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.text.StaticLayout
import android.text.TextPaint
import android.view.KeyEvent
import android.view.ScrollCaptureSession
import android.view.Surface
import android.view.View
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import com.google.android.filament.Engine
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library kinds of AsyncTaskCoroutine and SceneActionFunction, on inputs built here. */
@RunWith(RobolectricTestRunner::class)
class AsyncTaskPiecesTest {
    @Suppress("UNCHECKED_CAST")
    private suspend fun Any.run(receiver: Any?): Any? = (this as suspend (Any?) -> Any?).invoke(receiver)

    @Test
    fun sessionsAnimationsAndScrollsRunAndEndAsTheirCallersExpect() = runBlocking {
        // 0: a text-input session runs until cancelled
        val requests = ArrayList<Any?>()
        var stopped = false
        // The factory's request reaches the owner, and the target's stop runs when the session is
        // cancelled. The 50 ms delay lets the session start before cancelAndJoin.
        val session = launch {
            AsyncTaskCoroutine({ _: Any? -> "request" }, TaskOwner { _, request, _ -> requests.add(request) },
                TaskTarget { stopped = true }, null, 0).run(ReceiverScope())
        }
        delay(50)
        session.cancelAndJoin()
        assertEquals(listOf("request") to true, requests to stopped)

        // 1: animate*AsState animates to a new target and tells the listener its value, once
        val animatable = Animatable(0f)
        val finished = ArrayList<Any?>()
        val listener = ContentState({ value: Any? -> finished.add(value) })
        // The second run asks for the target the animatable already holds, so only the first run
        // reports and the listener sees 5f once.
        repeat(2) { AsyncTaskCoroutine(5f, animatable, ContentState(null), listener, null, 1).run(this) }
        assertEquals(listOf<Any?>(5f), finished)

        // 3: bring-into-view scrolls the least that shows the request, then resumes its caller
        val node = ContentInViewNode(ScrollingLogic(), 100f)
        // The request covers 150 to 170 in a viewport 100 long. The least scroll that shows it
        // puts its end at the viewport's end: 170 - 100 = 70.
        val request = node.bringIntoViewRequests.add(150f, 20f)
        AsyncTaskCoroutine(node, UpdatableAnimationState(), BringIntoViewSpec(), null, 3).run(this)
        assertEquals(70f, node.scrollingLogic.offset)
        assertTrue(request.done.isCompleted && !node.isAnimationRunning)

        // 14: a block under a mutex, released after; 16: a new exclusive session cancels the running one
        val lock = AsyncLock()
        var ran = false
        // The block records whether the mutex was held while it ran; the assertion needs it held
        // then and free afterwards.
        AsyncTaskCoroutine(lock, PendingWork { ran = lock.mutex.isLocked }, null, 14).run(this)
        assertTrue(ran && !lock.mutex.isLocked)
        val slot = AtomicReference<Any?>()
        val waits: suspend (Any?) -> Any? = { awaitCancellation() }
        val echoes: suspend (Any?) -> Any? = { it }
        // The first session waits forever in the slot, and the delay lets it register there. The
        // second session then cancels it and returns its own result, and the slot is empty once
        // both are done.
        val first = async { AsyncTaskCoroutine({ _: Any? -> "first" }, slot, waits, null, 16).run(this) }
        delay(50)
        val second = AsyncTaskCoroutine({ _: Any? -> "second" }, slot, echoes, null, 16).run(this)
        assertEquals("second", second)
        assertTrue(first.isCancelled && slot.get() == null)
    }

    @Test
    fun sharingFramesAndSeeksFollowTheirStates() = runBlocking {
        // 5 and 4: stateIn sharing; eagerly collects at once, while-subscribed starts with a subscriber
        val eager = StateFlowImpl(0f)
        // Eagerly collects the whole upstream at once, so the state ends on its last value, 2.
        AsyncTaskCoroutine(SharingStarted.Eagerly, flowOf(1f, 2f), eager, 0f, null, 5).run(this)
        assertEquals(2f, eager.flow.value)
        // Kind 4 is given the sharing command directly, and a stop-and-reset command puts the
        // state back to its initial 0.
        AsyncTaskCoroutine(flowOf(3f), eager, 0f, null, 4).run(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(0f, eager.flow.value)
        val upstream = MutableStateFlow(7f)
        val shared = StateFlowImpl(0f)
        // Under WhileSubscribed nothing is collected while no one subscribes, so after 100 ms the
        // state still holds 0. The later call to first subscribes, which starts collection and
        // brings in 7.
        val sharing = launch { AsyncTaskCoroutine(SharingStarted.WhileSubscribed(), upstream, shared, 0f, null, 5).run(this) }
        delay(100)
        assertEquals(0f, shared.flow.value)
        assertEquals(7f, shared.flow.first { it == 7f })
        sharing.cancelAndJoin()

        // 6: an infinite transition's frames, their play time slowed by the duration scale
        val frames = ArrayList<Long>()
        val transition = object : FrameListener() {
            override fun onFrame(playTimeNanos: Long) {
                frames.add(playTimeNanos)
            }
        }
        val started = System.nanoTime()
        // MotionScale(2f) in the context halves play time. Frames start at 0 and rise strictly,
        // and after 200 ms of real time no frame's play time may exceed half the elapsed
        // nanoseconds.
        val running = launch(MotionScale(2f)) { AsyncTaskCoroutine(ContentState(null), transition, null, 6).run(this) }
        delay(200)
        running.cancelAndJoin()
        val elapsed = System.nanoTime() - started
        assertTrue(frames.size >= 3 && frames[0] == 0L && frames.zipWithNext().all { (a, b) -> b > a } && frames.last() <= elapsed / 2)

        // 8: a seekable transition snaps to a new target, and animates its fraction back at the target
        val seek = SeekableTransitionState("A")
        seek.transition = Transition(500_000_000L)
        // Seeking to a new target snaps the current state to B. Seeking again with the fraction at
        // 0.4 animates the fraction back to 0.
        AsyncTaskCoroutine(seek, "B", seek.transition, null, 8).run(this)
        assertEquals("B", seek.currentStateHolder.value)
        seek.fractionState.value = 0.4f
        AsyncTaskCoroutine(seek, "B", seek.transition, null, 8).run(this)
        assertEquals(0f, seek.fractionState.value)
    }

    @Test
    fun smartSelectionScrollCaptureAndKeyInputApplyToTheirText() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // 15 with 9: the classifier's suggestion replaces a selection whose text is unchanged
        val text = "Call 555 1234 now"
        val provider = TextClassifierProvider(context)
        provider.classifier = object : TextClassifier {
            override fun suggestSelection(request: TextSelection.Request) = TextSelection.Builder(5, 13).build()
        }
        var changed: Any? = null
        val manager = SelectionManager(provider) { changed = it }
        val selectable = Selectable(1L, AnnotatedText(text))
        // The layout provider gives the selection body a real text layout to map offsets through.
        selectable.layoutResultProvider = { TextLayoutResult(StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 500).build()) }
        manager.registrar.selectables.set(1L, selectable)
        val range = ObjectRef<Any?>().apply { element = TextRange(6, 8) }
        // Kind 15 takes the manager, the text as it was when selected, the selected range and the
        // selectable id. That text equals the selectable's current text, so the classifier's
        // suggestion, offsets 5 to 13 ("555 1234"), replaces the range 6 to 8 and is stored as the
        // subselection for id 1.
        AsyncTaskCoroutine(manager, ObjectRef<Any?>().apply { element = selectable.text() }, range, LongRef().apply { element = 1L }, null, 15).run(this)
        val selection = changed as Selection
        assertEquals(listOf(5, 13), listOf(selection.start.offset, selection.end.offset))
        assertEquals(selection, (manager.registrar.subselections.value as MutableLongObjectMap).get(1L))

        // 2: a long screenshot's part is what of the asked bounds the view covers
        val view = View(context).apply { layout(0, 0, 100, 100) }
        val captured = ArrayList<Rect?>()
        val capture = ScrollCaptureSession(Surface(SurfaceTexture(false)), Rect(0, 0, 100, 100), Point())
        // The view covers 0 to 100 on each axis, so the asked bounds 10,20 to 60,200 are cut at
        // the bottom to 100 and handed to the consumer once.
        AsyncTaskCoroutine(ComposeScrollCaptureCallback(view), capture, Rect(10, 20, 60, 200), Consumer<Rect?> { captured.add(it) }, null, 2).run(this)
        assertEquals(listOf(Rect(10, 20, 60, 100)), captured)

        // SceneActionFunction 18: typed and dead keys commit text, mapped keys move and delete, a read-only field takes no text
        val field = KeyInputHandler(FieldValue(AnnotatedText(""), 0L), true) { }
        // Kind 18 binds process on the handler, and each invoke feeds it one wrapped key event.
        val keys = SceneActionFunction(1, field, KeyInputHandler::class.java, "process", "process", 0, 0, 18)
        fun key(code: Int, meta: Int = 0) = keys.invoke(KeyEventWrapper(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta)))
        key(KeyEvent.KEYCODE_C)
        keys.invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        // A pending acute dead key makes the next letter combine with it.
        field.deadKeyCombiner.deadChar = '\u00b4'.code
        key(KeyEvent.KEYCODE_E)
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        key(KeyEvent.KEYCODE_DEL)
        // Typing gives c, then ca, then the dead key turns e into é for caé. Left moves the cursor
        // from 3 to 2, and delete removes the a before it, leaving cé with the cursor collapsed at
        // 1.
        assertEquals("cé" to TextRangeKt.rangeOf(1, 1), field.value.annotated.text to field.value.selection)
        val readOnly = SceneActionFunction(1, KeyInputHandler(FieldValue(AnnotatedText(""), 0L), false) { }, KeyInputHandler::class.java, "process", "process", 0, 0, 18)
        // The read-only handler returns false for a typed letter, so the event is not taken.
        assertEquals(false, readOnly.invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))))
    }

    @Test
    fun boundReferencesReachTheirReceivers() = runBlocking {
        // Builds a bound reference of the given kind to the receiver, with f as both name and
        // signature.
        fun ref(receiver: Any, kind: Int) = SceneActionFunction(1, receiver, receiver.javaClass, "f", "f", 0, 0, kind)
        // 0: focus lost cancels the key presses in progress
        val source = MutableInteractionSource()
        val clickable = ClickableNode(this, source)
        val press = Press(0L)
        clickable.keyPresses.put(66, press)
        // The waiter subscribes to interactions before focus is lost, and the delay makes sure it
        // is collecting before the cancel is emitted.
        val cancel = async { source.interactions.first() }
        delay(50)
        // Kind 0 with false means focus lost. The press held for key 66 is cancelled by emitting
        // PressCancel, the map is emptied and the node is marked unfocused.
        ref(clickable, 0).invoke(false)
        assertEquals(press, (cancel.await() as PressCancel).press)
        assertEquals(0 to false, clickable.keyPresses.size to clickable.focused)
        // 1, 2, 4, 17: a suspend function, an error sink, the SSE parser, a listener registry
        assertEquals("value", ref(ValueCollector { "value" }, 1).invoke(null))
        val errors = ArrayList<Throwable>()
        ref(ErrorSink { errors.add(it) }, 2).invoke(IllegalStateException("x"))
        val parser = SseParser()
        // Kind 4 feeds one line to the parser, and finish flushes the pending event, whose data is
        // the text after "data: ".
        ref(parser, 4).invoke("data: {}")
        assertEquals("{}", parser.finish()!!.data)
        val registry = ListenerRegistry()
        ref(registry, 17).invoke({ _: Any? -> Unit })
        assertEquals(1 to 1, errors.size to registry.listeners.size)

        // 3: an engine client copies the prototype, applies the user's block and the request's timeouts
        val config = ClientConfig(ClientConfigBuilder().apply { holder = ClientConfigBuilder.Block { it.userAgent = "viewer" } })
        // Kind 3 builds client settings from the prototype, the user's block (which sets the user
        // agent) and the request's timeouts. 5000 ms becomes a 5-second connect timeout, and
        // Long.MAX_VALUE becomes Duration.ZERO for both read and write.
        val client = ref(config, 3).invoke(TimeoutOverrides(5_000L, Long.MAX_VALUE)) as ClientSettings
        assertTrue(client.connection is ClientHook && client.userAgent == "viewer")
        assertEquals(listOf(Duration.ofSeconds(5), Duration.ZERO, Duration.ZERO), listOf(client.connectTimeout, client.readTimeout, client.writeTimeout))

        // 12 and 11: a scene scope adds and removes a node
        val engine = Engine.create()
        val removed = ArrayList<Any>()
        val scene = SceneComposer(engine, ModelLoader(engine), EnvironmentManager(engine), SceneRenderer(engine), NodeList(com.google.android.filament.Scene()), { removed.add(it) })
        val node = SceneNode(engine, 1)
        // Kind 12 adds the node to the scene's list. The one-argument constructor builds the
        // reverse action, which removes the node and passes it to the removal callback.
        ref(scene, 12).invoke(node)
        assertEquals(listOf(node), scene.sceneNodes.toList())
        SceneActionFunction(scene).invoke(node)
        assertEquals(listOf<Any>(node) to 0, removed to scene.sceneNodes.size)

        // 16: a long press on a tooltip anchor shows its tooltip
        val anchor = TooltipAnchorNode(this)
        val tooltip = TooltipState()
        anchor.locals[TooltipStateKey.KEY] = tooltip
        // Kind 16 is the long press, given the anchor value 42. The delay lets the work it
        // launches show the tooltip found in the anchor's locals.
        ref(anchor, 16).invoke(WrappedLong(42L))
        delay(50)
        assertEquals(true to 42L, tooltip.visible.value to anchor.anchor)
    }
}
