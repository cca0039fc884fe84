package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeSuspendPiecesTest {
    @Test
    fun pressesAndFocusReachTheInteractionSourceAndItsCollectedStates() = runBlocking {
        val source = ChatContext()
        val pressed = ContentState(false)
        val focused = ContentState(false)
        val events = mutableListOf<ListEvent>()
        val collectors = listOf(
            launch(start = CoroutineStart.UNDISPATCHED) { ItemsLoader(source, pressed).load(0) },
            launch(start = CoroutineStart.UNDISPATCHED) { ItemsLoader(source, focused).load(1) },
            launch(start = CoroutineStart.UNDISPATCHED) { source.messages.collect { events += it } })
        val host = SessionHolder()
        // A tap released before the tap timeout: press and release at once
        SendMediaJob(object : ConnectionSource { override suspend fun tryConnect() = true }, 5L, source, host).run(this)
        yield()
        assertEquals(5L, (events[0] as AddItem).pressPosition)
        assertSame(events[0], (events[1] as RemoveItemById).id)
        assertEquals(false, pressed.getValue())
        // A long press shows as pressed until it is cancelled
        val up = CompletableDeferred<Boolean>()
        val press = launch { SendMediaJob(object : ConnectionSource { override suspend fun tryConnect() = up.await() }, 7L, source, host).run(this) }
        delay(ConnectionTask.TAP_TIMEOUT_MILLIS * 2)
        assertEquals(true, pressed.getValue())
        up.complete(false)
        press.join()
        yield()
        assertSame(events[2], (events[3] as RemoveItemByKey).key)
        assertEquals(false, pressed.getValue())
        assertNull(host.pending)

        val focus = AddEntry()
        source.emit(focus)
        yield()
        assertEquals(true, focused.getValue())
        source.emit(RemoveEntry(focus))
        yield()
        assertEquals(false, focused.getValue())
        collectors.forEach { it.cancel() }
    }

    @Test
    fun smartSelectionSuggestsARangeAndKeepsItsClassification() = runBlocking {
        var attach = true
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
        val range = TextSelectionSuggester(TextRangeKt.rangeOf(6, 11), "hello world", owner).invoke(classifier)
        assertEquals(TextRangeKt.rangeOf(0, 11), range.packedValue)
        var result = owner.state.getValue() as TextClassificationResult
        assertEquals("attached", result.classification.text)
        assertEquals(range.packedValue, result.selection)

        attach = false
        TextSelectionSuggester(TextRangeKt.rangeOf(6, 11), "hello world", owner).invoke(classifier)
        result = owner.state.getValue() as TextClassificationResult
        assertEquals("hello world", result.classification.text)
    }
}
