/*
 * Drives the VR viewer's frame step directly with timestamps in nanoseconds. It checks where the
 * eye cameras stand after key, stick and touch input, and how the view is reset. The second test
 * feeds rotation-vector readings to the sensor orientation source after an early reset and checks
 * the direction the head looks.
 */
package unnamed

import android.hardware.Sensor
import android.view.KeyEvent
import android.view.MotionEvent
import com.google.android.filament.Engine
import java.util.function.Supplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The VR walk: SceneActionFunction's frame step over the viewer's state, fed by keys, sticks and touch. */
@RunWith(RobolectricTestRunner::class)
class FlyCameraTest {
    @Test
    fun eachFrameWalksTheEyeCamerasFromKeysSticksAndTouch() {
        val cameras = CameraPair(CameraNode(Engine.create()), CameraNode(Engine.create()))
        val session = ViewerSession()
        val orientation = TouchOrientationSource()
        val view = VrViewState(DebugState(), session, cameras, Supplier { orientation })
        val keys = ControllerWindowCallback(session.gamepad, null, view.input)
        // Wraps VrViewState.onFrame as a function of the frame time in nanoseconds, so each invoke
        // is one frame.
        val frame = SceneActionFunction(1, view, VrViewState::class.java, "onFrame", "onFrame(J)V", 0, 0, 19)
        fun press(code: Int, down: Boolean = true) = keys.dispatchKeyEvent(KeyEvent(if (down) KeyEvent.ACTION_DOWN else KeyEvent.ACTION_UP, code))
        fun at() = cameras.left.worldPosition.let { listOf(it.x, it.y, it.z) }
        // Compares each axis within 1e-4, since the positions come from float math.
        fun near(expected: List<Float>) = expected.zip(at()).forEach { (e, a) -> assertEquals(e, a, 1e-4f) }

        // The first frame only sets the time base. The eye starts at the origin at a height of
        // 1.65.
        frame.invoke(1_000_000_000L)
        near(listOf(0f, 1.65f, 0f))
        // W for 0.1 s at 1.5 m/s; a stalled frame counts 0.1 s at most
        press(KeyEvent.KEYCODE_W)
        frame.invoke(1_100_000_000L)
        near(listOf(0f, 1.65f, -0.15f))
        // 1.9 s have passed but count as 0.1 s, so the eye moves another 0.15 m to z −0.3.
        frame.invoke(3_000_000_000L)
        near(listOf(0f, 1.65f, -0.3f))
        // Shift boosts (twice as fast); a stick to the side walks diagonally at the same speed
        press(KeyEvent.KEYCODE_SHIFT_LEFT)
        view.input.stickStrafe = 1f
        frame.invoke(3_100_000_000L)
        // Boosted to 3 m/s for 0.1 s, the eye moves 0.3 m split along the diagonal: 0.3 / √2 ≈
        // 0.2121 on each axis, so z goes from −0.3 to −0.5121.
        near(listOf(0.2121f, 1.65f, -0.5121f))
        press(KeyEvent.KEYCODE_SHIFT_LEFT, false)
        press(KeyEvent.KEYCODE_W, false)
        view.input.stickStrafe = 0f
        // A touch held on the view walks forward; E turns a step (30 degrees to the right)
        view.input.touchForward = -1f
        press(KeyEvent.KEYCODE_E)
        frame.invoke(3_200_000_000L)
        assertEquals(-30f, view.pose.yaw, 1e-4f)
        // After the 30° turn, 0.15 m forward moves 0.15 × sin 30° = 0.075 along x and 0.15 × cos
        // 30° ≈ 0.1299 along −z.
        near(listOf(0.2121f + 0.075f, 1.65f, -0.5121f - 0.1299f))
        view.input.touchForward = 0f
        // Backspace goes home and looks ahead again; in stereo each eye sits half the separation to its side
        orientation.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        orientation.onTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, 0f, 50f, 0))
        press(KeyEvent.KEYCODE_DEL)
        view.settings.displayMode.value = DisplayMode.SIDE_BY_SIDE_STEREO
        frame.invoke(3_300_000_000L)
        // Home is the origin. The left eye sits 0.032 to the left and the right eye 0.032 to the
        // right.
        near(listOf(-0.032f, 1.65f, 0f))
        assertEquals(0f, VectorMath.rotate(VectorMath.FORWARD, orientation.current()).y, 1e-4f)
        assertEquals(0.032f, cameras.right.worldPosition.x, 1e-4f)
    }

    @Test
    fun theHeadTurnsFromTheSensorsFirstReadingEvenAfterAnEarlierRecentre() {
        // SensorOrientationSource reads the sensor events given to onSensorChanged. reset is
        // called before any reading arrives.
        val head = SensorOrientationSource(RuntimeEnvironment.getApplication())
        fun read(vararg quaternion: Float) = head.onSensorChanged(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)).setValues(quaternion).build())
        fun look() = VectorMath.rotate(VectorMath.FORWARD, head.current()).let { listOf(it.x, it.y, it.z) }
        // The viewer's first frame recentres before the sensor reports; the phone stands upright facing north
        head.reset()
        read(0.7071f, 0f, 0f, 0.7071f)
        listOf(0f, 0f, -1f).zip(look()).forEach { (e, a) -> assertEquals(e, a, 1e-3f) }
        // Turned to face east, the head looks to the right
        read(0.5f, -0.5f, -0.5f, 0.5f)
        listOf(1f, 0f, 0f).zip(look()).forEach { (e, a) -> assertEquals(e, a, 1e-3f) }
    }
}
