/*
 * End-to-end Robolectric tests of RemoteChatStore against a StudioServer started for each test.
 * signIn starts the server, points the studio.url property at it, completes sign-in on an
 * AuthSessionManager and only then builds the store; stopServer undoes these steps in reverse.
 * Tests drive the store through dispatch, dispatchRequest, launched tasks and screen actions, and
 * observe results only through store.state. They poll that state with until, which idles the main
 * looper each round so posted work can run. The helpers open, send, reply and approve chain the
 * usual steps: wait for hosts, connect live events, select a thread, queue a message and wait for
 * the answer.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The studio chat's store against the local studio server, signed in as its user. */
@RunWith(RobolectricTestRunner::class)
class RemoteChatTest {
  private lateinit var server: StudioServer
  private lateinit var store: RemoteChatStore
  private val context: Context get() = RuntimeEnvironment.getApplication()

  @Before
  fun signIn() {
    server = StudioServer.start()
    // Set before any client or store below is built, so everything created in this test uses this
    // server.
    System.setProperty("studio.url", server.url)
    val manager = AuthSessionManager(context)
    runBlocking {
      val client = ApiClient(manager)
      // call bridges the client's continuation-passing methods into this coroutine: fetchAccount
      // yields the authorization intent, and authorize turns it into the result intent that
      // completeSignIn takes.
      val intent = call<Intent> { client.fetchAccount(it) }
      call<SignInResult> { client.completeSignIn(authorize(intent), it) }
    }
    // Built only after sign-in has completed on the same manager.
    store = RemoteChatStore(manager, context)
  }

  @After
  fun stopServer() {
    // The store's scope is cancelled first so its launched jobs stop before the server goes; a
    // failing stop is swallowed so the property is still cleared.
    store.scope.cancel()
    runCatching { server.stop() }
    System.clearProperty("studio.url")
  }

  private fun authorize(intent: Intent): Intent? {
    // Runs the authorization activity on the flow's intent until it finishes itself, then hands
    // back whatever result it set, which may be null.
    val activity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup().get()
    until { activity.isFinishing }
    return shadowOf(activity).resultIntent
  }

  /**
   * Hands the raw continuation to block: if block returns COROUTINE_SUSPENDED the coroutine waits
   * to be resumed, otherwise the returned value is the result at once. Either way the cast to T is
   * unchecked, so a wrong T fails only where the value is used.
   */
  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> call(block: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { block(it as Continuation<Any?>) } as T

  /** Runs the main looper until [check] holds. */
  private fun until(check: () -> Boolean) {
    // Each round idles the main looper before checking, so posted work runs first; after ten
    // seconds without success the test fails and prints the current state to show where it stuck.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
      shadowOf(Looper.getMainLooper()).idle()
      if (check()) return
      if (System.currentTimeMillis() > deadline) fail("Timed out in state ${store.state.value}")
      Thread.sleep(10)
    }
  }

  /**
   * A getter, so every check reads the latest state rather than a copy taken earlier.
   */
  private val state get() = store.state.value

  /** Opens the chat with host [hostId]: its live events, then the host selected. */
  private fun open(hostId: String) {
    // Hosts must be loaded before syncing, and syncThread is launched on the store's scope rather
    // than awaited so this thread can keep polling while it runs.
    until { state.hostsLoaded }
    store.scope.launch { store.syncThread(hostId) }
    until { state.connectionState == ConnectionState.Connected }
    store.selectThread(hostId)
    until { state.currentThread() != null }
  }

  private fun send(text: String, photos: List<PhotoPayload> = emptyList()) {
    // The local id comes from the text's hashCode, so the same text sent twice in one test gets
    // the same id.
    val id = "local-" + text.hashCode()
    val hostId = state.selectedHostId!!
    // Queuing first makes the message show as pending at once; the SendTask then performs the
    // request under that same id, with host and thread read at the moment of the call.
    store.dispatch(Event.MessageQueued(hostId, id, state.activeThreadId, text, System.currentTimeMillis(), photos))
    store.scope.launch { SendTask(store, hostId, Dispatch.Send(state.activeThreadId, text, photos), id, "send", null).invoke(this) }
  }

  /** Waits for the host's reply to [text]. */
  private fun reply(text: String): String {
    // Newlines become spaces before the containment check, so a multi-line text is matched as one
    // line; the wait ends once the last message is the assistant's and contains it.
    val line = text.replace("\n", " ")
    until { state.currentThread()?.messages?.lastOrNull()?.let { it.role == "assistant" && line in it.text } == true }
    return state.currentThread()!!.messages.last().text
  }

  private fun approve(name: String, value: Boolean = true) {
    // The waiting approval is always read from host-lakeside, while answer sends the toggle to
    // whichever host is selected.
    until { state.hostActivity["host-lakeside"]?.pendingApproval?.approvalName == name }
    answer(value)
  }

  /**
   * One Toggle answers whatever the host is waiting on, whether a tool approval or a budget
   * prompt.
   */
  private fun answer(value: Boolean) = store.dispatchRequest(state.selectedHostId!!, Dispatch.Toggle(value))

  @Test
  fun hostsLoadWithTheirProjectDeviceAndStatusAndRefresh() {
    until { state.hostsLoaded }
    val lakeside = state.hosts.getValue("host-lakeside")
    assertEquals(listOf("Lakeside Cabin", "Avery's desktop", "th-kitchen"), listOf(lakeside.displayName, lakeside.detail, lakeside.activeThreadId))
    assertEquals(listOf("host-lakeside", "host-loft"), state.hosts.keys.toList())

    // A host connected after the first load appears only once loadRemoteHosts runs again; connect
    // returns the new host's id.
    val garden = server.hosts.connect("p-garden", "Garden Studio", "Site tablet")
    runBlocking { store.loadRemoteHosts() }
    assertEquals("Site tablet", state.hosts.getValue(garden).detail)
  }

  @Test
  fun threadsListSelectOpenAndMarkNew() {
    runBlocking { store.loadThreadIndex() }
    assertEquals(listOf("Kitchen layout"), state.threadIndex.map { it.title })

    open("host-lakeside")
    assertEquals("Lakeside Cabin", state.hosts.getValue(state.selectedHostId!!).displayName)
    assertEquals("Lay out the kitchen along the north wall.", state.currentThread()!!.messages[0].text)

    // A thread the host doesn't have yet opens as a new chat.
    store.renameThread("host-lakeside", "th-porch")
    until { state.currentThread()?.id == "th-porch" }
    assertEquals("New chat", state.currentThread()!!.title)

    // A new_thread activity marks the host in sentHostIds, and selecting the host again clears the
    // mark.
    store.dispatch(Event.ThreadActivity("host-lakeside", "new_thread", null, true, null))
    assertTrue("host-lakeside" in state.sentHostIds)
    store.selectThread("host-lakeside")
    assertTrue(state.sentHostIds.isEmpty())
  }

  @Test
  fun aSentMessageSettlesWhenItsEchoArrivesAndAFailedSendReturnsToTheDraft() {
    open("host-lakeside")
    send("Add a window seat.", listOf(PhotoPayload("photo-1", 2, 2, ByteArray(8))))
    // Straight after send, before any reply, the message is pending and the store is awaiting a
    // reply.
    assertTrue(state.awaitingReply && state.pendingMessages.size == 1)
    assertEquals("**Received:** Add a window seat.\n\n- Photos: 1", reply("Add a window seat."))
    assertTrue(state.pendingMessages.isEmpty())
    // The echo of the sent message sits just before the reply, and its photo ids are recorded
    // under the echo's id.
    val echo = state.currentThread()!!.messages.dropLast(1).last()
    assertEquals(listOf("photo-1"), state.messageToolCallIds[echo.id])

    // The host is still busy with a waiting tool call, so the next message comes back to the draft.
    send("/measure hallway")
    until { state.hostActivity["host-lakeside"]?.pendingApproval != null }
    send("Make it oak.")
    // The refused message leaves the pending list and is offered back as the status notice's text.
    until { state.statusNotice != null && state.pendingMessages.none { it.text == "Make it oak." } }
    assertEquals("Make it oak.", state.statusNotice!!.text)

    // A host that is gone answers no request: the message returns to the draft too.
    server.hosts.disconnect("host-loft")
    store.selectThread("host-loft")
    send("Paint the loft.")
    until { state.pendingMessages.none { it.text == "Paint the loft." } }
    // A second returned message is appended to the existing notice text, separated by a blank
    // line.
    assertEquals("Make it oak.\n\nPaint the loft.", state.statusNotice!!.text)
  }

  @Test
  fun liveEventsFollowTheHostFallBackToItsReplacementAndReconnect() {
    open("host-lakeside")
    send("/sketch porch")
    // After /sketch the host is busy with an approval waiting, and the progress line shows round 1
    // with no tool calls done yet.
    until { state.hostActivity["host-lakeside"]?.busy == true && state.hostActivity["host-lakeside"]?.pendingApproval != null }
    assertEquals("Round 1 · 0 tool calls", state.hostActivity["host-lakeside"]!!.progress)

    // The host goes away and comes back under a new id for the same project.
    server.hosts.disconnect("host-lakeside")
    // The selected host is first marked gone; the store then moves to the replacement that comes
    // up for the same project without the test selecting it.
    until { "host-lakeside" in state.goneHostIds }
    val replacement = server.hosts.connect("p-lakeside", "Lakeside Cabin", "Avery's laptop")
    until { state.selectedHostId == replacement }
    assertEquals("Avery's laptop", state.hosts.getValue(replacement).detail)

    // Stopping the whole server drops the event stream: isDisconnected holds while the connection
    // state is a ReconnectingState.
    server.stop()
    until { state.isDisconnected() }
    assertTrue(state.connectionState is ReconnectingState)
  }

  @Test
  fun approvalsAreApprovedOrDenied() {
    open("host-lakeside")
    send("/paint walls\n/move sofa")
    until { state.hostActivity["host-lakeside"]?.pendingApproval != null }
    // Each slash line becomes one tool call needing approval, taken in order, and its arguments
    // are shown as pretty-printed JSON.
    assertEquals("{\n  \"input\": \"walls\"\n}", state.hostActivity["host-lakeside"]!!.pendingApproval!!.argsJson)
    approve("paint")
    until { state.hostActivity["host-lakeside"]?.pendingApproval?.approvalName == "move" }
    // Once the first call is approved, the progress line counts one tool call.
    assertEquals("Round 1 · 1 tool call", state.hostActivity["host-lakeside"]!!.progress)
    approve("move", false)
    assertTrue(reply("/paint walls").endsWith("- Ran: `paint`\n- Denied: `move`"))
    // Tool results follow call order: the approved call succeeded and the denied one is marked as
    // an error.
    assertEquals(listOf(false, true), state.currentThread()!!.messages.last().tools.map { it.isError })
  }

  @Test
  fun aTurnOutOfBudgetKeepsGoingOrStops() {
    open("host-lakeside")
    // Five calls against a budget of three: after the third a budget prompt appears, and answering
    // true lets the other two run in the same turn.
    send("/a\n/b\n/c\n/d\n/e")
    listOf("a", "b", "c").forEach { approve(it) }
    until { state.hostActivity["host-lakeside"]?.budget != null }
    assertEquals("This turn has used its budget of 3 tool calls.", state.hostActivity["host-lakeside"]!!.budget!!.message)
    answer(true)
    listOf("d", "e").forEach { approve(it) }
    assertTrue(reply("/a").endsWith("- Ran: `a`, `b`, `c`, `d`, `e`"))

    // Answering false at the budget prompt ends the turn, and the reply names the call that never
    // ran.
    send("/f\n/g\n/h\n/i")
    listOf("f", "g", "h").forEach { approve(it) }
    until { state.hostActivity["host-lakeside"]?.budget != null }
    answer(false)
    assertTrue(reply("/f").endsWith("- Stopped before: `i`"))
  }

  @Test
  fun aPlanIsDrawnStartedAndPreviewed() {
    open("host-lakeside")
    // start adds one preview item at once, tied to the project, the current thread and its first
    // message; the drawing completes later.
    store.start("host-lakeside")
    val plan = state.previewItems.single()
    assertEquals(listOf("p-lakeside", "th-kitchen", state.currentThread()!!.messages[0].id), listOf(plan.brief, plan.parent, plan.origin))
    until { state.previewItems.single().drawing is OperationResult.Ready }
    val image = (state.previewItems.single().drawing as OperationResult.Ready).content!!
    // Bytes 1 to 3 of a PNG file spell PNG, so this confirms an image came back without decoding
    // it.
    assertEquals("PNG", String(image, 1, 3))

    // Marking the plan started and asking for a regenerate leads to a Preview status whose URL
    // serves a file beginning with glTF.
    store.dispatch(Event.PlanStarted(plan.id))
    store.dispatchRequest("host-lakeside", Dispatch.Regenerate(plan.parent))
    until { state.previewItems.single().status is PlanStatus.Preview }
    val preview = URL((state.previewItems.single().status as PlanStatus.Preview).url).readBytes()
    assertEquals("glTF", String(preview, 0, 4))

    // A project the renderer doesn't know gives no image.
    val stranger = server.hosts.connect("p-unknown", "Unknown", "Guest PC")
    runBlocking { store.loadRemoteHosts() }
    // start takes the id that connect returned, so the failure is looked up on that host's item.
    store.start(stranger)
    until { state.previewItems.any { it.hostId == stranger && it.drawing is FailedResult } }
  }

  /** The chat's actions as its screen binds them: SceneActionFunction kinds 5-10 over the store. */
  private fun action(kind: Int) = SceneActionFunction(1, store, RemoteChatStore::class.java, "action", "action", 0, 0, kind)

  /**
   * Attaches a draft photo in two steps, listed as pending and then ready with size bytes of data.
   */
  private fun attach(id: String, size: Int) {
    store.dispatch(Event.PhotosPending(listOf(id)))
    store.dispatch(Event.PhotoReady(PhotoPayload(id, 2, 2, ByteArray(size))))
  }

  @Test
  fun theComposerSendsWithinItsLimitsAndTakesBackWhatReturnsToTheDraft() {
    open("host-lakeside")
    val send = action(9)
    // A blank text and a text one character over the 20,000 limit are both refused with false.
    assertEquals(false, send.invoke("   "))
    assertEquals(false, send.invoke("x".repeat(20_001)))
    assertEquals("That message is too long (20,000 characters at most).", state.errorMessage)
    // Three photos of 1,000,000 bytes are 4,000,008 as base64, over the 3,500,000 a message takes.
    listOf("photo-a", "photo-b", "photo-c").forEach { attach(it, 1_000_000) }
    assertEquals(false, send.invoke("Three photos"))
    assertEquals("These photos are too large to send together. Remove one and try again.", state.errorMessage)
    // Action 8 removes a draft attachment by its id.
    action(8).invoke("photo-c")
    assertEquals(listOf("photo-a", "photo-b"), state.draftAttachments.map { it.id })

    // Surrounding spaces are allowed; the reply quotes the trimmed text, and both remaining draft
    // photos go with it.
    assertEquals(true, send.invoke("  Add a window seat. "))
    val sent = state.pendingMessages.single()
    assertTrue(sent.id.startsWith("local-") && state.awaitingReply && state.draftAttachments.isEmpty())
    assertEquals("**Received:** Add a window seat.\n\n- Photos: 2", reply("Add a window seat."))
    until { state.pendingMessages.isEmpty() && !state.awaitingReply }
    // The sent photo is kept on disk in the sent-photo cache at its full size under its id.
    assertEquals(1_000_000L, SentPhotoCache.instance!!.photoFile("photo-a").length())

    // A host that is gone answers no request: the message comes back to the draft, which the composer takes.
    server.hosts.disconnect("host-loft")
    store.selectThread("host-loft")
    assertEquals(true, send.invoke("Paint the loft."))
    until { state.statusNotice != null }
    assertEquals("Paint the loft.", state.statusNotice!!.text)
    // Action 10 dismisses the notice by its id.
    action(10).invoke(state.statusNotice!!.id)
    assertEquals(null, state.statusNotice)
  }

  @Test
  fun aPlanIsRedrawnRegeneratedAndAWaitingPromptAnswered() {
    open("host-lakeside")
    store.start("host-lakeside")
    until { state.previewItems.single().drawing is OperationResult.Ready }
    val plan = state.previewItems.single()
    val renders = server.count("render_plan")
    // Action 6 redraws: the item drops back to Drawing at once, and the server counts exactly one
    // more render call.
    action(6).invoke(plan.id)
    assertEquals(OperationResult.Drawing, state.previewItems.single().drawing)
    until { state.previewItems.single().drawing is OperationResult.Ready }
    assertEquals(renders + 1, server.count("render_plan"))

    // Action 5 starts the plan, which shows Started before the preview arrives.
    action(5).invoke(plan.id)
    assertEquals(PlanStatus.Started, state.previewItems.single().status)
    until { state.previewItems.single().status is PlanStatus.Preview }

    // The renderer failing shows the failure.
    val stranger = server.hosts.connect("p-unknown", "Unknown", "Guest PC")
    runBlocking { store.loadRemoteHosts() }
    store.start(stranger)
    until { state.previewItems.any { it.hostId == stranger && it.drawing is FailedResult } }
    // Redrawing for a project the renderer doesn't know fails again rather than staying in
    // Drawing.
    action(6).invoke(state.previewItems.single { it.hostId == stranger }.id)
    until { state.previewItems.single { it.hostId == stranger }.drawing is FailedResult }

    send("/paint walls")
    until { state.hostActivity["host-lakeside"]?.pendingApproval != null }
    // Action 7 answers the waiting approval, and false denies it.
    action(7).invoke(false)
    assertTrue(reply("/paint walls").endsWith("- Denied: `paint`"))
  }
}
