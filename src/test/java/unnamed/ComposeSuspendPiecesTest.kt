/*
 * Drives suspend-based UI pieces inside runBlocking on the Robolectric thread: press and focus
 * interactions passing from a MutableInteractionSource into collected states, a smart-selection
 * suggester that stores its classification, anchored drags settling on an anchor, toolbar and
 * target sessions held open until they end, and animateTo waiting for an animation mutex. All of
 * it shares the single runBlocking thread. Collectors are started undispatched so they subscribe
 * before anything is emitted, and yield or join lets them run before each assertion.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeSuspendPiecesTest {
    @Test
    fun pressesAndFocusReachTheInteractionSourceAndItsCollectedStates() = runBlocking {
        val source = MutableInteractionSource()
        val pressed = ContentState(false)
        val focused = ContentState(false)
        val events = mutableListOf<Interaction>()
        // UNDISPATCHED runs each collector up to its first suspension, so all three are subscribed
        // before the first handler emits; index 0 feeds pressed and index 1 feeds focused.
        val collectors = listOf(
            launch(start = CoroutineStart.UNDISPATCHED) { InteractionStateCollector(source, pressed).collect(0) },
            launch(start = CoroutineStart.UNDISPATCHED) { InteractionStateCollector(source, focused).collect(1) },
            launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { events += it } })
        val host = ClickablePressState()
        // A tap released before the tap timeout: press and release at once
        PressInteractionHandler(object : PressGestureScope { override suspend fun tryAwaitRelease() = true }, 5L, source, host).run(this)
        // The collectors only run when this coroutine suspends, so yield lets them take the press
        // and release before the checks.
        yield()
        // The press keeps the position given to the handler, here 5, and the release points at
        // that very Press, which leaves pressed false again.
        assertEquals(5L, (events[0] as Press).pressPosition)
        assertSame(events[0], (events[1] as PressRelease).press)
        assertEquals(false, pressed.getValue())
        // A long press shows as pressed until it is cancelled
        val up = CompletableDeferred<Boolean>()
        val press = launch { PressInteractionHandler(object : PressGestureScope { override suspend fun tryAwaitRelease() = up.await() }, 7L, source, host).run(this) }
        // Waiting twice the tap timeout lets the delayed press be emitted, so pressed reads true
        // while the gesture is still held.
        delay(DelayedPressTask.TAP_TIMEOUT_MILLIS * 2)
        assertEquals(true, pressed.getValue())
        // A false release models a cancelled gesture: the handler emits PressCancel for the Press
        // at events[2], clears pressed and leaves host.pending null.
        up.complete(false)
        press.join()
        yield()
        assertSame(events[2], (events[3] as PressCancel).press)
        assertEquals(false, pressed.getValue())
        assertNull(host.pending)

        // Unfocus carries the Focus it ends, so the second collector goes to true and back to
        // false.
        val focus = Focus()
        source.emit(focus)
        yield()
        assertEquals(true, focused.getValue())
        source.emit(Unfocus(focus))
        yield()
        assertEquals(false, focused.getValue())
        collectors.forEach { it.cancel() }
    }

    @Test
    fun smartSelectionSuggestsARangeAndKeepsItsClassification() = runBlocking {
        var attach = true
        // The fake checks that the request asks for a classification, always widens the selection
        // to 0..11, and attaches a classification only while attach is true; classifyText returns
        // the requested slice of the text.
        val classifier = object : TextClassifier {
            override fun suggestSelection(request: TextSelection.Request): TextSelection {
                assertTrue(request.shouldIncludeTextClassification())
                val builder = TextSelection.Builder(0, 11)
                if (attach) builder.setTextClassification(TextClassification.Builder().setText("attached").build())
                return builder.build()
            }

            override fun classifyText(request: TextClassification.Request): TextClassification =
                TextClassification.Builder().setText(request.text.substring(request.startIndex, request.endIndex)).build()
        }
        val owner = TextClassificationState()
        // Asked about 6..11 of hello world, the suggester returns the widened range 0..11 and
        // stores a TextClassificationResult pairing the attached classification with that range.
        val range = TextSelectionSuggester(TextRangeKt.rangeOf(6, 11), "hello world", owner).invoke(classifier)
        assertEquals(TextRangeKt.rangeOf(0, 11), range.packedValue)
        var result = owner.state.getValue() as TextClassificationResult
        assertEquals("attached", result.classification.text)
        assertEquals(range.packedValue, result.selection)

        // With nothing attached, the classification comes from classifyText over the suggested
        // 0..11, which is the whole of hello world.
        attach = false
        TextSelectionSuggester(TextRangeKt.rangeOf(6, 11), "hello world", owner).invoke(classifier)
        result = owner.state.getValue() as TextClassificationResult
        assertEquals("hello world", result.classification.text)
    }

    @Test
    fun anchoredDragsSettleOnTheClosestAnchor() = runBlocking {
        val settled = mutableListOf<Any?>()
        // Starts at Hidden; the second lambda refuses Blocked as a target and the third records
        // each value the state settles on.
        val state = ViewState("Hidden", { it != "Blocked" }, { settled += it })
        state.anchors.map["Hidden"] = 0f
        state.anchors.map["Shown"] = 100f
        // 100.3 is 0.3 past Shown at 100 and far from Hidden at 0, so the drag settles on Shown
        // and records it once.
        SuspendActionLambda(state, DragAction { s, anchors -> s.dragTo(anchors.positionOf("Shown") + 0.3f) }, 1).invoke()
        assertEquals("Shown", state.currentValueState.getValue())
        assertEquals(listOf<Any?>("Shown"), settled)
        // A drag to 40, nearer Hidden than Shown, still leaves the current value at Shown and
        // records nothing.
        SuspendActionLambda(state, DragAction { s, _ -> s.dragTo(40f) }, 1).invoke()
        assertEquals("Shown", state.currentValueState.getValue())
        // An anchor Blocked at exactly 40 is refused by the predicate, so the drag onto it keeps
        // Shown.
        state.anchors.map["Blocked"] = 40f
        SuspendActionLambda(state, DragAction { s, _ -> s.dragTo(40f) }, 1).invoke()
        assertEquals("Shown", state.currentValueState.getValue())
        // With the last argument 0 the drag only moves the offset to 0; the settled list still
        // holds the single Shown.
        SuspendActionLambda(state, DragAction { s, _ -> s.dragTo(0f) }, 0).invoke()
        assertEquals(0f, state.offsetState.value)
        assertEquals(listOf<Any?>("Shown"), settled)
    }

    @Test
    fun floatingToolbarsAndTargetsAreHeldUntilDismissed() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        var dismissed = 0
        val clicked = mutableListOf<String>()
        val request = MenuRequest(listOf(Pair<CharSequence, Runnable>("Copy", Runnable { clicked += "Copy" })), Rect(0, 0, 10, 10))
        val shown = TransientSession(view, { dismissed++ })
        // UNDISPATCHED shows the toolbar and sets actionMode before the next line reads it; the
        // coroutine then stays suspended until the session ends.
        val toolbar = launch(start = CoroutineStart.UNDISPATCHED) { SuspendActionLambda(shown, request, 2).invoke() }
        val mode = shown.actionMode!!
        assertEquals("Copy", mode.menu.getItem(0).title)
        // Performing item id 0 runs the Copy runnable and ends the session, so the listener counts
        // one dismissal and actionMode is cleared.
        mode.menu.performIdentifierAction(0, 0)
        toolbar.join()
        assertEquals(listOf("Copy"), clicked)
        assertEquals(1, dismissed)
        assertNull(shown.actionMode)

        // Off the view's thread the show is posted; cancelling the wait still tells the listener
        val detached = TransientSession(View(activity), { dismissed++ })
        val posted = launch(start = CoroutineStart.UNDISPATCHED) { SuspendActionLambda(detached, request, 2).invoke() }
        assertNotNull(detached.pendingShow)
        posted.cancel()
        posted.join()
        assertEquals(2, dismissed)

        val holder = TargetHolder()
        val target = Target()
        // While the coroutine waits, holder.current exposes the target; completing the target's
        // completion ends the wait and clears current to null.
        val waiting = launch(start = CoroutineStart.UNDISPATCHED) { SuspendActionLambda(holder, target, 3).invoke() }
        assertSame(target, holder.current.getValue())
        target.completion.complete(Unit)
        waiting.join()
        assertNull(holder.current.getValue())
    }

    @Test
    fun animateToWaitsForTheMutatorAndResumesInItsOwnFrame() = runBlocking {
        val animatable = Animatable(0f)
        // Holding the mutex first makes animateTo suspend before it changes the value, which stays
        // 0 until the unlock.
        animatable.mutex.mutex.lock()
        val animation = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { Animate.animateTo(animatable, 1f, null, null, null, it) }
        }
        assertEquals(0f, animatable.value)
        animatable.mutex.mutex.unlock()
        animation.join()
        assertEquals(1f, animatable.value)
        assertFalse(animatable.mutex.mutex.isLocked)
    }
}
