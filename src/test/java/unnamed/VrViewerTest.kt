/*
 * Drives the app as a user would under Robolectric. A test puts a design's JSON into a
 * StudioServer under p-vr and starts MainActivity. It types the server URL plus /designs/p-vr.glb
 * into the focused link field, switches to VR and waits for loading to end. Views are found by
 * walking the decor view tree, and clicks go to a label's nearest clickable ancestor. Every key,
 * touch or click is followed by advancing the main looper's clock. Camera state is checked by
 * parsing the numbers out of the text that starts with Position, and the last test calls
 * LambdaDispatch directly on hand-built objects.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.compose.ComponentActivityKt
import com.example.armodelviewer.MainActivity
import com.google.android.filament.View.QualityLevel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VrViewerTest {
    private lateinit var activity: Activity
    private var server: StudioServer? = null

    @After
    fun stop() { server?.stop() }

    // From the start, as a user: a design opened from its link, then its VR mode
    private fun open(design: JSONObject, before: (Activity) -> Unit = {}) {
        // The server is stored before any step that can fail, so stop() still shuts it down when a
        // later assertion or timeout ends the test.
        val studio = StudioServer.start().also { server = it }
        studio.designs["p-vr"] = design
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs after the activity is created, started and resumed but before the looper is idled
        // and the link is opened. The tests use it to add a rotation vector sensor or to request
        // portrait before VR begins.
        before(activity)
        idle()
        click("Open from link")
        (activity.window.decorView.findFocus() as EditText).setText(studio.url + "/designs/p-vr.glb")
        click("Open")
        until { text("VR") != null }
        click("VR")
        loaded()
    }

    /**
     * Advances the main looper's clock by ms (300 by default) and runs every task that falls due,
     * so posted UI work and delays finish without real waiting.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // Real time and the looper's clock run together until done, up to a deadline
    private fun until(done: () -> Boolean) {
        // The 20-second deadline is wall time. done is checked first, so a condition that is
        // already true costs nothing. Each round sleeps 10 ms for background threads, then
        // advances the looper 10 ms for whatever they posted.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("Timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle(10)
        }
    }

    // The model is read on an IO thread: wait until its result is back on the main thread
    private fun spinning() = all().any { it is ProgressBar && it !is SeekBar }

    /**
     * SeekBar extends ProgressBar, so spinning() must exclude it, or the debug panel's sliders
     * would keep this wait going until the timeout. The 300 ms idle afterwards lets work posted
     * along with the result run before the assertions.
     */
    private fun loaded() {
        until { !spinning() }
        idle()
    }

    private fun all(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun surfaces() = all().filterIsInstance<SceneSurface>()
    private fun text(prefix: String) = all().filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it.startsWith(prefix) }
    private fun click(label: String) {
        // Needs an exact text match and throws if there is none. Labels are often not clickable
        // themselves, so the loop climbs to the first clickable ancestor; a label with none fails
        // with a cast error once the climb passes the decor view.
        var view: View = all().filterIsInstance<TextView>().first { it.text == label }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * The hold is looper time, not wall time: holdMs plus 20 ms pass between down and up. In the
     * walking test, 1000 ms of W gives a move of about 1.5.
     */
    private fun key(code: Int, holdMs: Long = 0) {
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        idle(holdMs + 20)
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle(50)
    }

    private fun drag(view: View, dx: Float, dy: Float) {
        touch(view, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(view, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy)
        touch(view, MotionEvent.ACTION_UP, 100f + dx, 100f + dy)
        idle()
    }

    /**
     * Keeps, in order, decimals and whole numbers that sit directly before a degree sign. For
     * example, a status showing -1.50 and then 30° gives [-1.5, 30.0], while a bare 2 with no sign
     * is skipped. Throws if no text starts with Position.
     */
    private fun status(): List<Float> = Regex("-?\\d+\\.\\d+|-?\\d+(?=°)").findAll(text("Position")!!).map { it.value.toFloat() }.toList()

    @Test
    fun viewerLoadsTheModelInMonoOrStereoAndShowsWhyALoadFails() {
        open(StudioServer.room("Living")) {
            shadowOf(it.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        }
        assertTrue(!spinning())
        assertEquals(1, surfaces().size)
        val left = surfaces()[0]
        // Mono expects a focal of 12 / tan 32.5°, about 18.84; the stereo check below expects 12 /
        // tan 42.5°, about 13.10.
        assertEquals(12 / Math.tan(Math.toRadians(32.5)), left.cameraNode.focal, 1e-6)
        assertEquals(QualityLevel.HIGH, left.renderer.view.renderQuality.hdrColorBuffer)
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        val rotation = sensors.getSensorList(Sensor.TYPE_ROTATION_VECTOR)[0]
        // Each event is a rotation-vector quaternion with y = sin a and w = cos a, which is a turn
        // of 2a about the y axis. The last one, with a = 10°, is a 20° turn, read back as 20 in
        // status()[3].
        for (angle in listOf(0.0, 10.0)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, floatArrayOf(0f, Math.sin(Math.toRadians(angle)).toFloat(), 0f, Math.cos(Math.toRadians(angle)).toFloat())).build())
        }
        idle()
        assertEquals(20f, status()[3])
        click("Touch / Mouse")
        drag(surfaces()[0], 100f, 50f)
        assertEquals(-20f, status()[3])
        click("Side-by-side Stereo")
        assertEquals(2, surfaces().size)
        for (eye in surfaces()) assertEquals(listOf(eye.width, eye.height), eye.renderer.view.let { listOf(it.viewportWidth, it.viewportHeight) })
        assertTrue(surfaces()[0].renderer.view.viewportWidth > 0)
        assertEquals(12 / Math.tan(Math.toRadians(42.5)), surfaces()[1].cameraNode.focal, 1e-6)
        // left is the surface captured in mono; once stereo is on, it is expected to render at
        // MEDIUM instead of HIGH.
        assertEquals(QualityLevel.MEDIUM, left.renderer.view.renderQuality.hdrColorBuffer)
        click("Mono")
        assertEquals(1, surfaces().size)
        click("Hide")
        assertNull(text("Walk speed"))
        click("VR Debug")
        assertTrue(text("Walk speed") != null)

        // A bare Activity hosts ModelScreen through setContent, pointing at a cache file that
        // holds the text not a model. Loading therefore fails, and the screen must show the
        // parser's reason.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val broken = File(activity.cacheDir, "broken.glb").apply { writeText("not a model") }.path
        ComponentActivityKt.setContent(activity, null) { composer, _ -> ModelScreenHelper.ModelScreen(broken, { Unit }, null, composer as Composer, 0); Unit }
        loaded()
        assertEquals("Could not load model: Not a binary glTF 2.0 file", text("Could not load model"))
    }

    @Test
    fun lightsStoredInTheGlbLightTheSceneAtMostSixtyFourWithRangeCappedAtTwelve() {
        // The entries are a spot light, a light with the invalid colour #GG0000, Far with a padded
        // colour and range 30, and Near with a bare hex colour and range 5. After them come 66
        // numbered lights with no range, 70 in all, of which 62 are expected as light nodes.
        val lights = JSONArray().put(JSONObject("""{"type": "spot", "position": [0, 2, 0], "color": "#FFFFFF", "intensity": 100}"""))
            .put(JSONObject("""{"position": [0, 2, 0], "color": "#GG0000", "intensity": 100}"""))
            .put(JSONObject("""{"name": "Far", "position": [0, 2, 0], "color": " #FF8000 ", "intensity": 100, "range": 30}"""))
            .put(JSONObject("""{"name": "Near", "position": [1, 2, 0], "color": "FFFFFF", "intensity": 50, "range": 5}"""))
        repeat(66) { lights.put(JSONObject("""{"name": "L$it", "position": [$it, 2, 0], "color": "#FFFFFF", "intensity": 10}""")) }
        val room = StudioServer.room("Lit").apply { getJSONArray("nodes").getJSONObject(0).put("extras", JSONObject().put("archentra", JSONObject().put("version", 1).put("lights", lights))) }
        open(room)
        val engine = surfaces()[0].renderer.engine
        val nodes = surfaces()[0].nodes.filterIsInstance<LightNode>()
        assertEquals(62, nodes.size)
        val manager = engine.lightManager
        // The expected falloffs 12, 5 and 12 fit Far's range of 30 capped at 12, Near's 5 kept as
        // is, and a numbered light with no range given 12. The colour check shows the first node
        // is Far, its padded #FF8000 read as 1, 128/255, 0.
        assertEquals(listOf(12f, 5f, 12f), nodes.take(3).map { manager.getFalloff(manager.getInstance(it.entity)) })
        assertEquals(listOf(1f, 128 / 255f, 0f), manager.getColor(manager.getInstance(nodes[0].entity), null).toList())
        click("Off - faster")
        assertEquals(0, surfaces()[0].nodes.filterIsInstance<LightNode>().size)
        assertEquals(QualityLevel.LOW, surfaces()[0].renderer.view.renderQuality.hdrColorBuffer)
    }

    @Test
    fun keysGamepadTouchAndTheWalkHintMoveTheFlyCamera() {
        open(StudioServer.room("Walk"))
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f), status())
        key(KeyEvent.KEYCODE_W, 1000)
        status().let { assertEquals(0f, it[0], 0.01f); assertEquals(-1.5f, it[2], 0.1f) }
        key(KeyEvent.KEYCODE_E)
        assertEquals(-30f, status()[3])
        // At the 1.5 per second seen above, one second forward while turned 30° adds 1.5 × cos 30°
        // ≈ 1.30 to -1.5. That gives about -2.80, within 0.2 of -3, plus 1.5 × sin 30° = 0.75
        // sideways, which is above 0.6.
        key(KeyEvent.KEYCODE_DPAD_UP, 1000)
        assertEquals(-3f, status()[2], 0.2f)
        assertTrue(status()[0] > 0.6f)
        drag(surfaces()[0], 100f, -50f)
        status().let { assertEquals(-50f, it[3]); assertEquals(10f, it[4]) }
        click("Recenter")
        status().let { assertEquals(0f, it[3]); assertTrue(it[2] < -2.5f) }
        click("Reset Position")
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f), status())
        // Calls each slider's listener with progress 1000 as if from the user, passing null for
        // the bar, so only the value reaches the app. The labels must then read 6.0 m/s and 2.20
        // m, and the camera must sit 2.2 high.
        for (bar in all().filterIsInstance<SeekBar>()) shadowOf(bar).onSeekBarChangeListener.onProgressChanged(null, 1000, true)
        idle()
        assertTrue(text("Walk speed: 6.0 m/s") != null && text("Eye height: 2.20 m") != null)
        assertEquals(2.2f, surfaces()[0].cameraNode.position.y, 0.01f)
        // The hint's parent receives the touches. Down is followed by 50 + 500 ms of looper time
        // before up, and at 6.0 m/s about 0.55 s gives roughly 3.3, inside 0.4 of the expected 3.
        val hint = all().filterIsInstance<TextView>().first { it.text == "Hold to walk forward" }.parent as View
        touch(hint, MotionEvent.ACTION_DOWN, 1f, 1f)
        idle(500)
        touch(hint, MotionEvent.ACTION_UP, 1f, 1f)
        idle()
        assertEquals(-3f, status()[2], 0.4f)
    }

    @Test
    fun viewerHoldsImmersiveLandscapeUntilExit() {
        // The portrait request made before VR must give way to landscape while VR runs and come
        // back on Exit VR.
        open(StudioServer.room("Bars")) { it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
        val bars = WindowInsets.Type.systemBars()
        val window = activity.window
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertEquals(0, window.insetsController!!.requestedVisibleTypes and bars)
        click("Exit VR")
        assertTrue(all().any { it.contentDescription == "3D scene" })
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(0, window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertEquals(bars, window.insetsController!!.requestedVisibleTypes and bars)
    }

    @Test
    fun lambdaDispatchLibraryKinds() {
        val node = ObserverNode().apply { currentScope = "scope" }
        repeat(2) { LambdaDispatch(0, ObserverHolder().apply { currentMap = node }).invoke("state") }
        assertEquals(setOf("state"), node.scopeToValues["scope"])
        var frame: Pair<Any?, Any?>? = null
        LambdaDispatch(1, { value: Any?, velocity: Any? -> frame = value to velocity }).invoke(AnimationScope(0.5f, FloatVector(2f)))
        assertEquals(0.5f to 2f, frame)
        val drawable = ColorDrawable()
        LambdaDispatch(2, drawable).invoke(DrawScope(Canvas(Bitmap.createBitmap(10, 7, Bitmap.Config.ARGB_8888))))
        assertEquals(Rect(0, 0, 10, 7), drawable.bounds)
        val builder = TextContextMenuBuilder()
        val seen = ArrayList<Any?>()
        // Kind 3, wrapped in a second dispatch with the menu parameters, returns true for a
        // TextContextMenuNode after its callback receives the builder. It returns null for any
        // other TraversableNode.
        val traverse = LambdaDispatch(LambdaDispatch(3, builder), ContextMenuParams())
        assertEquals(true, traverse.invoke(TextContextMenuNode({ it: Any? -> seen.add(it) })))
        assertNull(traverse.invoke(object : TraversableNode {}))
        assertEquals(listOf(builder), seen)
        val range = ScrollRange(8f, 10f)
        // With ScrollRange(8f, 10f), a delta of 5 gives 2 and a delta of -20 gives -10, and
        // neither call moves offset.value from 0.
        assertEquals(2f, LambdaDispatch(5, range).invoke(5f))
        assertEquals(-10f, LambdaDispatch(5, range).invoke(-20f))
        assertEquals(0f, range.offset.value)
        val styles = TextLinkStyles()
        val link = LambdaDispatch(6, styles).invoke(AnnotatedEdit(LinkAnnotation("tag", null), 2, 5, "link")) as AnnotatedEdit
        assertSame(styles, (link.item as LinkAnnotation).styles)
        assertEquals(5, link.end)
        val url = LambdaDispatch(6, styles).invoke(AnnotatedEdit(UrlAnnotation("https://a.example", null), 0, 1, "")) as AnnotatedEdit
        assertSame(styles, (url.item as UrlAnnotation).styles)
    }
}
