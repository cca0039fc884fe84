/*
 * Feeds ChatEventReducer.applyEvent a chain of server events for host "h1" and checks each
 * returned AppState. A transcript creates a thread, delta events splice messages in by index,
 * host_gone moves the host's unsent work back into the draft, and an unknown type returns the very
 * same state. Each step starts from the previous result, so the order of events matters.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatEventReducerTest {
  /**
   * Every event comes from host "h1", the selected host, with timestamp 1.
   */
  private fun event(type: String, payload: String) = ServerEvent(type, "h1", JSONObject(payload), 1L)

  private fun message(id: String, text: String) = JSONObject().put("id", id).put("role", "assistant").put("text", text)

  @Test
  fun deltasSpliceFromAClampedIndexAndAGoneHostsMessagesReturnToTheDraft() {
    val transcript = JSONObject().put("thread_id", "t1").put("display", JSONArray(listOf(message("m1", "a"), message("m2", "b"), message("m3", "c"))))
    var state = ChatEventReducer.applyEvent(AppState(selectedHostId = "h1"), ServerEvent("transcript", "h1", transcript, 1L))
    // A transcript without a title names the thread "New chat".
    assertEquals("New chat", state.threads.getValue("t1").title)
    // "from": 1 keeps messages before index 1 and replaces the rest with the delta's, so m2 and m3
    // go and m4 follows m1.
    state = ChatEventReducer.applyEvent(state, event("delta", """{"thread_id": "t1", "from": 1, "messages": [{"id": "m4", "text": "d"}]}"""))
    assertEquals(listOf("m1", "m4"), state.threads.getValue("t1").messages.map { it.id })
    // Index 9 is past the two messages now held, so it is clamped to the end and m5 is appended.
    state = ChatEventReducer.applyEvent(state, event("delta", """{"thread_id": "t1", "from": 9, "messages": [{"id": "m5"}]}"""))
    assertEquals(listOf("m1", "m4", "m5"), state.threads.getValue("t1").messages.map { it.id })

    val photos = (1..3).map { PhotoPayload("p$it", 1, 1, ByteArray(1)) }
    state = state.copy(
      pendingMessages = listOf(PendingMessage("l1", "h1", "t1", "Hello", 0, emptySet(), null, photos.take(2))),
      draftAttachments = listOf(photos[2]),
      pendingUploads = listOf("p9", "p8"),
      statusNotice = StatusNotice("l0", "Earlier"),
    )
    // The pending text is joined to the earlier notice after a blank line, and the notice takes
    // the pending message's id l1. Its photos p1 and p2 become the draft attachments, replacing
    // p3. The pending list is emptied and h1 is marked gone.
    state = ChatEventReducer.applyEvent(state, event("host_gone", "{}"))
    assertEquals(StatusNotice("l1", "Earlier\n\nHello"), state.statusNotice)
    assertEquals(listOf("p1", "p2"), state.draftAttachments.map { it.id })
    assertTrue(state.pendingMessages.isEmpty() && "h1" in state.goneHostIds)
    // An unknown type returns the same instance, not a copy.
    assertSame(state, ChatEventReducer.applyEvent(state, event("unknown", "{}")))
    // A photo's failure without a message still compares and hashes
    assertEquals(PhotoFailure("p1", null), PhotoFailure("p1", null))
    assertEquals(PhotoFailure("p1", null).hashCode(), PhotoFailure("p1", null).hashCode())
  }
}
