/*
 * Robolectric and coroutine tests of SystemBarsController: how its light-icon and behaviour
 * setters change the window's flags and the decor view's system UI visibility bits, and how its
 * gesture loop hands the pointer events of a TouchInputNode to one block per gesture. The gesture
 * test steps the loop by sending events and yielding after each one.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarsControllerTest {
    @Test
    fun lightBarsAndBehaviourSetTheWindowFlags() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        val decor = window.decorView
        // Translucent status is set first so the test can see the controller clear it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val bars = SystemBarsController(window, null, 0)

        bars.setLightStatusBarIcons(true)
        bars.setLightNavigationBarIcons(true)
        val flags = window.attributes.flags
        // Light icons clear translucent status and ask the window to draw the bar backgrounds.
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        assertTrue(flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)
        // Turning status icons off leaves only the navigation bar bit, so each setter changes its
        // own bit alone.
        bars.setLightStatusBarIcons(false)
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.systemUiVisibility)
        // A controller built on the same window clears the navigation bit too, leaving no bits
        // set.
        SystemBarsController(window, null, 1).setLightNavigationBarIcons(false)
        assertEquals(0, decor.systemUiVisibility)

        // A new controller reports behaviour 1; 2 sets immersive sticky, 1 plain immersive, and 0
        // clears both.
        assertEquals(1, bars.getBehavior())
        bars.setBehavior(2)
        assertEquals(2, bars.getBehavior())
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.systemUiVisibility)
        bars.setBehavior(1)
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE, decor.systemUiVisibility)
        bars.setBehavior(0)
        assertEquals(0, decor.systemUiVisibility)
    }

    @Test
    fun gestureLoopRunsOneBlockPerGestureWaitingForAllPointersUp() = runBlocking {
        val node = TouchInputNode()
        val scope = TouchEventScope(node)
        val down = TouchEvent(listOf(TouchChange(1, true)))
        val up = TouchEvent(listOf(TouchChange(1, false)))
        assertTrue(SystemBarsController.isIdle(scope))

        val gestures = mutableListOf<Int>()
        val block: suspend TouchEventScope.() -> Unit = { gestures += awaitEvent(TouchPass.Main).changes.size }
        // UNDISPATCHED runs the loop up to its first suspension before any event is sent, so the
        // first down isn't missed.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            SystemBarsController.collectOnce(node, block as Function2<*, *, *>)
        }
        for ((event, pass) in listOf(down to TouchPass.Main, up to TouchPass.Main, down to TouchPass.Final)) {
            node.onPointerEvent(event, pass)
            yield()
        }
        // The down sent on the final pass leaves a pointer pressed, so the scope isn't idle and
        // the two-pointer event below starts no second gesture.
        assertFalse(SystemBarsController.isIdle(scope))
        node.onPointerEvent(TouchEvent(listOf(TouchChange(1, true), TouchChange(2, true))), TouchPass.Main)
        yield()
        assertEquals(listOf(1), gestures)

        // An up on the final pass releases every pointer, so the next main-pass down starts the
        // second gesture, whose block sees its two changes.
        node.onPointerEvent(up, TouchPass.Final)
        yield()
        node.onPointerEvent(TouchEvent(listOf(TouchChange(3, true), TouchChange(4, true))), TouchPass.Main)
        yield()
        assertEquals(listOf(1, 2), gestures)
        // runBlocking waits for its children, so the still-running loop is cancelled to let the
        // test return.
        job.cancel()
    }
}
