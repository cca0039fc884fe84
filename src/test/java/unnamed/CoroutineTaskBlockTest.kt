/*
 * Runs each kind of CoroutineTaskBlock the way its callers do: the block is cast to a suspend
 * function and called with the receiver that kind expects, and the test then checks the states,
 * channels, caches and callbacks it was given. A fresh StudioServer starts before every test, and
 * its url goes into the studio.url system property so any code that reads that property talks to
 * it. The server is stopped and the property cleared afterwards. Sign-in chains the launch kind
 * and the result kind through an AuthorizationManagementActivity, and later tests reuse that
 * session for queries and subscriptions. Most tests run in runBlocking on one thread, so launched
 * coroutines move on only at yield, delay or join.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.window.BackEvent
import com.google.android.filament.Engine
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeStringUtf8
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** CoroutineTaskBlock's kinds, each run as its callers run it: a coroutine body given its receiver. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoroutineTaskBlockTest {
  /**
   * lateinit because startServer assigns it before each test; anything that reads it earlier fails
   * with an uninitialized-property error.
   */
  private lateinit var server: StudioServer
  /**
   * A getter, so each use asks Robolectric for the application of the test that is running now.
   */
  private val context: Context get() = RuntimeEnvironment.getApplication()

  @Before
  fun startServer() {
    server = StudioServer.start()
    // Code under test finds the server through this property. A test may point it elsewhere, as
    // the sign-in test does with a dead address.
    System.setProperty("studio.url", server.url)
  }

  @After
  fun stopServer() {
    server.stop()
    // Clearing the property keeps a later test from using the address of a stopped server.
    System.clearProperty("studio.url")
  }

  /**
   * Every kind is called as a one-argument suspend function. Kinds that ignore their receiver get
   * the default null.
   */
  @Suppress("UNCHECKED_CAST")
  private suspend fun run(task: CoroutineTaskBlock, receiver: Any? = null): Any? = (task as suspend (Any?) -> Any?)(receiver)

  /**
   * Starts the activity with the authorization request, runs the main looper until the activity
   * finishes, then returns the result intent it set, or null if it set none.
   */
  private fun authorize(intent: Intent): Intent? {
    val activity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup().get()
    // The looper is idled again and again, with a short sleep between passes, so work that other
    // threads post to the main thread can arrive before the next idle. Reading the result before
    // the activity finishes would miss it.
    while (!activity.isFinishing) {
      Thread.sleep(5)
      shadowOf(Looper.getMainLooper()).idle()
    }
    return shadowOf(activity).resultIntent
  }

  /** Sign-in as the screens run it: kind 0 hands the sign-in intent to the launcher, kind 1 takes its result. */
  private fun signIn(client: ApiClient, snackbars: SnackbarHostState, busy: ContentState, onSignedIn: () -> Unit): Intent? {
    // Stays null if kind 0 never hands an intent to the launcher, as when the server can't be
    // reached. The result step is then skipped and null is returned.
    var launched: Intent? = null
    // runBlocking waits for the kind-0 block to end, so launched is set, if it ever is, before the
    // check below reads it.
    runBlocking { run(CoroutineTaskBlock(Consumer { launched = it as Intent }, client, snackbars, busy, null, 0)) }
    launched?.let { intent ->
      runBlocking { run(CoroutineTaskBlock(client, SignInRequest(Activity.RESULT_OK, authorize(intent)), onSignedIn, snackbars, busy, null)) }
    }
    return launched
  }

  private fun glb(json: String): ByteArray {
    // Pads the JSON with spaces to a multiple of four bytes. For a 93-character string, (93 + 3) /
    // 4 * 4 = 96.
    val text = json.padEnd((json.length + 3) / 4 * 4).toByteArray()
    // Five little-endian 4-byte ints form a 20-byte header before the text. The third int is the
    // length of the whole buffer and the fourth is the padded text length, so 96 text bytes give a
    // 116-byte buffer.
    return ByteBuffer.allocate(20 + text.size).order(ByteOrder.LITTLE_ENDIAN)
      .putInt(0x46546C67).putInt(2).putInt(20 + text.size).putInt(text.size).putInt(0x4E4F534A).put(text).array()
  }

  /**
   * Writes a bitmap of the given size as a JPEG at quality 90. The photo tests get a real image
   * file whose dimensions they know.
   */
  private fun jpeg(file: File, width: Int, height: Int) =
    file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

  @Test
  fun signInStartsWithTheLaunchedIntentAndEndsWithItsOutcome() {
    val snackbars = SnackbarHostState()
    val busy = ContentState(true)
    // A server that is started and stopped at once gives a url that nothing listens on, so the
    // request fails to connect.
    val unreachable = StudioServer.start().apply { stop() }
    System.setProperty("studio.url", unreachable.url)
    // No intent is launched, so signIn returns null. busy must still be cleared, and the
    // connection message must be shown.
    assertNull(signIn(ApiClient(AuthSessionManager(context)), snackbars, busy) {})
    assertEquals(false, busy.value)
    assertEquals("Couldn't reach Brightlane. Check your connection and try again.", snackbars.currentMessage.value)

    System.setProperty("studio.url", server.url)
    val manager = AuthSessionManager(context)
    val client = ApiClient(manager)
    var signedIn = false
    // busy is set again so the next assertion shows that this sign-in cleared it, not the failed
    // one before it.
    busy.value = true
    signIn(client, snackbars, busy) { signedIn = true }
    assertTrue(signedIn)
    assertEquals(false, busy.value)
    // accountFlow must now hold a signed-in state carrying the user that the server returned.
    assertEquals("Avery Stone", (manager.accountFlow.value as AppState.Auth.SignedIn).user!!.name)

    // A refused result: an authorization error is serialized to JSON and put in the intent. Its
    // description is the text the snackbar must show.
    val refused = Intent().putExtra("net.openid.appauth.AuthorizationException",
      AuthException.fromServer(1, "server_error", "The studio is down.").toJson().toString())
    busy.value = true
    // onSignedIn would set signedIn to false, so signedIn staying true proves a refused result
    // never calls it.
    runBlocking { run(CoroutineTaskBlock(client, SignInRequest(Activity.RESULT_OK, refused), { signedIn = false }, snackbars, busy, null)) }
    assertTrue(signedIn)
    assertEquals(false, busy.value)
    assertEquals("The studio is down.", snackbars.currentMessage.value)
  }

  @Test
  fun studioRequestsAndSubscriptionsAnswerOrSayWhyNot() {
    val manager = AuthSessionManager(context)
    val client = ApiClient(manager)
    signIn(client, SnackbarHostState(), ContentState(true)) {}
    runBlocking {
      // withRetry with an identity block returns the current access token. The non-null assertion
      // fails the test if sign-in left no token.
      val token = manager.withRetry { it }!!
      // The query kind is cast to the block that withRetry expects: it takes the token and returns
      // the response data as a JSONObject.
      val me = manager.withRetry(CoroutineTaskBlock(client, "query { me { u_name } }", null, null, null) as suspend (String?) -> Any?)
      assertEquals("Avery Stone", (me as JSONObject).getJSONObject("me").getString("u_name"))

      @Suppress("UNCHECKED_CAST")
      fun events(token: String, query: String) =
        channelFlow<Any?> { (CoroutineTaskBlock(query, null, client, token, null, 15) as suspend ProducerScope<Any?>.() -> Unit)(this) }
      // A valid token and query must first emit StreamOpened.
      assertEquals(StreamOpened, events(token, "subscription { remoteEvents { type } }").first())
      // An unknown token comes out of the flow as a thrown UnauthenticatedException, not as an
      // element.
      assertTrue(runCatching { events("nobody", "subscription { remoteEvents { type } }").first() }.exceptionOrNull() is UnauthenticatedException)
      // A query the server rejects throws a GraphQlException that carries the server's error
      // codes.
      val invalid = runCatching { events(token, "subscription { nothing }").first() }.exceptionOrNull() as GraphQlException
      assertEquals(listOf("GRAPHQL_VALIDATION_FAILED"), invalid.codes)
    }
  }

  @Test
  fun aModelFileLoadsIntoItsInstanceOrSaysWhyNot() = runBlocking {
    val file = File(context.cacheDir, "room.glb")
    // A minimal model: one scene with a single named node and no meshes.
    file.writeBytes(glb("""{"asset":{"version":"2.0"},"scene":0,"scenes":[{"nodes":[0]}],"nodes":[{"name":"floorplan"}]}"""))
    val loader = ModelLoader(Engine.create())
    val instance = ContentState(null)
    val loaded = ContentState(false)
    val error = ContentState(null)
    // This kind writes into three separate states: the loaded instance, a loaded flag and an error
    // message.
    run(CoroutineTaskBlock(loader, file.path, instance, loaded, error, null))
    // The file's one node gives one entity in the instance.
    assertEquals(1, (instance.value as com.google.android.filament.gltfio.FilamentInstance).entities.size)
    assertEquals(true, loaded.value)
    // For a missing file, loaded is reset first so the assertion shows that the failed load leaves
    // it false. The error must name the file.
    run(CoroutineTaskBlock(loader, File(context.cacheDir, "none.glb").path, ContentState(null), loaded.apply { value = false }, error, null))
    assertEquals(false, loaded.value)
    assertTrue((error.value as String).contains("none.glb"))

    // Kind 9 reports through its receiver instead: a ScopeOwner whose value moves to a ready or a
    // failed state.
    val model = ScopeOwner(ContentState(null))
    run(CoroutineTaskBlock(loader, file.path, null, 9), model)
    assertTrue(model.value is ReadyState)
    File(context.cacheDir, "broken.glb").writeText("not a model")
    // Bytes that are not a binary model give a ModelFailed carrying the parser's reason.
    run(CoroutineTaskBlock(loader, File(context.cacheDir, "broken.glb").path, null, 9), model)
    assertEquals(ModelFailed("Not a binary glTF 2.0 file"), model.value)
  }

  @Test
  fun capturedAndSentPhotosShowFromTheirFilesAndTheIndexKeepsPhotosOnDisk() = runBlocking {
    // A 3200 × 2400 capture. The shown bitmap must be 1600 wide, half the file's width.
    val capture = File(context.cacheDir, "capture.jpg").also { jpeg(it, 3200, 2400) }
    val image = ContentState(null)
    run(CoroutineTaskBlock(context, capture, image, null))
    assertEquals(1600, (image.value as BitmapImage).bitmap.width)
    // A missing file sets the image to null instead of keeping the earlier bitmap.
    run(CoroutineTaskBlock(context, File(context.cacheDir, "gone.jpg"), image, null))
    assertNull(image.value)

    // Cleared so that instance(context) below does not return an instance stored by an earlier
    // test.
    SentPhotoCache.instance = null
    val cache = SentPhotoCache.instance(context)
    // The directory is created here because the test writes a photo straight into it.
    cache.dir.mkdirs()
    jpeg(cache.photoFile("photo-1"), 40, 30)
    val photo = ScopeOwner(ContentState(LoadingState))
    // Kind 16 gets an id and its bytes. The decoded bitmap must reach the state and be kept in
    // memoryCache under that id.
    run(CoroutineTaskBlock(cache, "photo-1", cache.photoFile("photo-1").readBytes(), null, 16), photo)
    val shown = (photo.value as LoadedState).image.bitmap
    assertEquals(40, shown.width)
    assertSame(shown, cache.memoryCache.get("photo-1"))
    // photo-2 has no bytes and no file. A state that already shows a photo keeps that photo.
    run(CoroutineTaskBlock(cache, "photo-2", null, null, 16), photo)
    assertSame(shown, (photo.value as LoadedState).image.bitmap)
    // Starting from LoadingState, the same miss gives MissingState instead.
    run(CoroutineTaskBlock(cache, "photo-2", null, null, 16), photo.apply { value = LoadingState })
    assertEquals(MissingState, photo.value)

    // Kind 19 keeps an index entry, unchanged and missing names included, only if at least one of
    // its photos exists on disk. m1 names photo-1, m2 names nothing and m3 names only a missing
    // file.
    run(CoroutineTaskBlock(cache, mapOf("m1" to listOf("gone", "photo-1"), "m2" to emptyList(), "m3" to listOf("gone")), null, 19))
    assertEquals(mapOf("m1" to listOf("gone", "photo-1")), cache.readIndex())
  }

  @Test
  fun aWriterFinishesOrFailsItsChannelAndLifecycleWorkRunsWhileStarted() = runBlocking {
    val written = ByteChannel()
    // The writer body's WriterScope channel is the ByteChannel handed to the block.
    val hello: suspend WriterScope.() -> Unit = { channel.writeStringUtf8("hello\n") }
    // The block runs in a launched coroutine whose scope is its receiver. join makes sure the
    // writer has finished before the reads.
    launch { run(CoroutineTaskBlock(hello, written, null, 5), this) }.join()
    assertEquals("hello", written.readUTF8Line())
    // A writer that returns normally closes the channel, so after the one line the channel is
    // closed for read.
    assertTrue(written.isClosedForRead)
    val failed = ByteChannel()
    val full: suspend WriterScope.() -> Unit = { error("disk full") }
    // A writer that throws closes its channel with that exception as the cause. The test also
    // relies on the failure not escaping into runBlocking.
    launch { run(CoroutineTaskBlock(full, failed, null, 5), this) }.join()
    assertEquals("disk full", failed.closedCause!!.message)

    val lifecycle = LifecycleRegistryHandle()
    var runs = 0
    var running = false
    // work counts each start and marks itself running until it is cancelled, so runs and running
    // show every lifecycle start and stop.
    val work: suspend CoroutineScope.() -> Unit = {
      runs++
      running = true
      try { awaitCancellation() } finally { running = false }
    }
    // Kind 17 starts work on the given scope each time the lifecycle starts and cancels it on
    // stop.
    val repeating = launch { run(CoroutineTaskBlock(lifecycle, this, work, null, 17)) }
    // Each yield lets the single runBlocking thread run the launched coroutines before the next
    // event or assertion.
    yield()
    lifecycle.handleEvent(LifecycleEvent.ON_START)
    yield()
    assertTrue(running)
    lifecycle.handleEvent(LifecycleEvent.ON_STOP)
    yield()
    assertFalse(running)
    lifecycle.handleEvent(LifecycleEvent.ON_START)
    yield()
    // Destroy ends the block, so the join returns. Two starts gave two runs, and the block removed
    // its lifecycle observer.
    lifecycle.handleEvent(LifecycleEvent.ON_DESTROY)
    repeating.join()
    assertEquals(2, runs)
    assertFalse(running)
    assertTrue(lifecycle.observers.isEmpty())
  }

  @Test
  fun aTextFieldRunsItsInputSessionAndBringsItsSelectionEndIntoView() = runBlocking {
    val host = InputHost(View(context))
    val slot = SessionSlot()
    var told: Any? = null
    // Kind 2 opens an input session on the host, reports it to the callback and keeps it in the
    // slot while it lasts.
    val session = launch { run(CoroutineTaskBlock(host, { s: Any? -> told = s }, slot, InputConfig(), null, 2), this) }
    yield()
    assertSame(host.session, slot.current)
    assertSame(told, slot.current)
    // Cancelling the session's coroutine must clear the slot.
    session.cancelAndJoin()
    assertNull(slot.current)

    val holder = TextDelegateHolder(TextDelegateHolder.Delegate(TextStyleSpec(16f, 400, 0L), 2f, null))
    val wantsInput = ContentState(true)
    val edit = TextEditState(FieldValue(AnnotatedText("Hello"), 0L))
    val service = InputSessionHolder()
    // While wantsInput is true, this block keeps the field's edit state as the service's current
    // session. Each change is given 50 ms to take effect.
    val field = launch { run(CoroutineTaskBlock(holder, wantsInput, edit, KeyboardSettings(0, true), service, null)) }
    delay(50)
    assertSame(edit, service.current)
    wantsInput.value = false
    delay(50)
    // Turning wantsInput off must end the session.
    assertNull(service.current)
    wantsInput.value = true
    delay(50)
    // Cancelling the block while a session is open must still clear it.
    field.cancelAndJoin()
    assertNull(service.current)

    val requester = BringIntoViewHandle()
    val layout = TextLayout("Hello")
    // Kind 8 asks the requester to bring the selection's end into view. For the range 1 to 3, the
    // rectangle's left edge is the cursor's left edge at offset 3.
    run(CoroutineTaskBlock(requester, FieldValue(AnnotatedText("Hello"), TextRangeKt.rangeOf(1, 3)), holder, LayoutResultHolder(layout), OffsetMapper { it }, null, 8))
    assertEquals(layout.cursorRect(3).left, requester.requested.left)
    // Empty text still gives a rectangle: 1 wide, from 0 down to the height of a default line for
    // the holder's style.
    run(CoroutineTaskBlock(requester, FieldValue(AnnotatedText(""), 0L), holder, LayoutResultHolder(TextLayout("")), OffsetMapper { it }, null, 8))
    // The low 32 bits of defaultSize give the expected bottom of that rectangle.
    val line = TextSizing.defaultSize(holder.delegate.style, 2f, null) and 0xffffffffL
    assertEquals(listOf(0f, 0f, 1f, line.toFloat()), requester.requested.run { listOf(left, top, right, bottom) })
  }

  @Test
  fun scrollsBackGesturesIndicationsAndTapsRunThroughTheirSteps() = runBlocking {
    val node = ScrollNode().apply { offset = 120f }
    var scrolled = 0f
    // Kind 6 animates the node's offset to zero through the scroll scope, which adds up the deltas
    // it is given. An offset of 120 scrolls 120 in total.
    run(CoroutineTaskBlock(AnimationRunner(), node, ScrollRequest(), coroutineContext.job, null, 6), ScrollScopeHandle { scrolled += it; it })
    assertEquals(120f, scrolled)
    assertEquals(0f, node.offset)
    val stuck = Job()
    // A scope that consumes nothing can't finish the scroll, and the job passed in must end
    // cancelled.
    run(CoroutineTaskBlock(AnimationRunner(), node.apply { offset = 50f }, ScrollRequest(), stuck, null, 6), ScrollScopeHandle { 0f })
    assertTrue(stuck.isCancelled)

    val controller = NavigationController()
    // Two entries, a then b, so a back gesture has an entry to pop.
    controller.graph = DestinationGraph("a").apply { nodes += listOf(Destination("a", null, null), Destination("b", null, null)) }
    controller.navigate("a")
    controller.navigate("b")
    val progress = MutableFloatState(0f)
    val inProgress = ContentState(false)
    val gesture = flowOf(BackEvent(0f, 0f, 0.5f, BackEvent.EDGE_LEFT))
    // The back kind takes the gesture flow as its receiver. Progress must follow the event's 0.5,
    // inProgress must end false, and completing the flow must pop b.
    run(CoroutineTaskBlock(controller, ContentState(controller.entries()), progress, inProgress, null), gesture)
    assertEquals(0.5f, progress.value)
    assertEquals(false, inProgress.value)
    assertEquals(listOf("a"), controller.entries().map { it.destination.route })

    val source = MutableInteractionSource()
    val shown = mutableListOf<Any?>()
    // Kind 12 passes each interaction from the source to the indication callback. It runs until it
    // is cancelled.
    val indication = launch { run(CoroutineTaskBlock(InteractionTarget(), InteractionConfig("ripple"), source, IndicationHandle { shown += it }, null, null, 12)) }
    yield()
    val press = Press(0L)
    source.emit(press)
    yield()
    assertEquals(listOf(press), shown)
    indication.cancel()

    val touch = TouchInputNode()
    val pressed = PointerState()
    var taps = 0
    // Kind 20 detects taps on the touch node. A press must set pressed, and a release must count
    // one tap.
    val detector = launch { run(CoroutineTaskBlock(touch, PointerHandler {}, { _: Any? -> taps++ }, pressed, null, 20), this) }
    yield()
    touch.onPointerEvent(TouchEvent(listOf(TouchChange(1, true))), TouchPass.Main)
    yield()
    assertTrue(pressed.pressed)
    touch.onPointerEvent(TouchEvent(listOf(TouchChange(1, false))), TouchPass.Main)
    yield()
    assertEquals(1, taps)
    detector.cancel()
  }

  @Test
  fun aRecomposerRunsOnceAtATimeAndASeekAnimatesToItsTarget() = runBlocking {
    val host = RecompositionHost()
    val composition = CompositionHandle()
    host.compositions += composition
    var registered = false
    var second: Throwable? = null
    val body = RunnerBody { scope, _ ->
      registered = (RecompositionHost.runningHosts.get() as LinkedSet).links.containsKey(host.info) && host.state.value == HostState.Idle
      // Starting the same host again while its first run is still going must throw.
      second = runCatching { run(CoroutineTaskBlock(host, MonotonicFrameClock(), RunnerBody { _, _ -> Unit }, null, 13), scope) }.exceptionOrNull()
      Unit
    }
    // Kind 13 runs the body once and then tears down: runnerJob cleared, state inactive and the
    // host removed from runningHosts. The composition is invalidated exactly once.
    run(CoroutineTaskBlock(host, MonotonicFrameClock(), body, null, 13), this)
    assertTrue(registered)
    assertEquals("Recomposer already running", second!!.message)
    assertEquals(1, composition.invalidations)
    assertNull(host.runnerJob)
    assertEquals(HostState.Inactive, host.state.value)
    assertFalse((RecompositionHost.runningHosts.get() as LinkedSet).links.containsKey(host.info))

    val seek = SeekController("closed")
    val transition = TransitionTarget()
    // Kind 18 animates the seek to its target. All three values must reach open, the fraction must
    // return to zero and a frame time must be recorded.
    run(CoroutineTaskBlock(seek, "open", transition, null, 18))
    assertEquals(listOf("open", "open", "open"), listOf(seek.currentState.value, seek.composedTarget.value, transition.target))
    assertEquals(0f, seek.fraction.value)
    assertTrue(seek.lastFrameTime != Long.MIN_VALUE)
  }
}
