package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.WindowInsets
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VrViewerTest {
    @Test
    fun immersiveLandscapeIsEnteredAndRestored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = activity.window
        val bars = WindowInsets.Type.systemBars()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val restore = LambdaDispatch(8, activity).invoke(ActivityScope.INSTANCE) as DisposeAction
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertEquals(0, window.insetsController!!.requestedVisibleTypes and bars)
        assertEquals(2, SystemBarsController(window, null, 1).getBehavior())
        restore.run()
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
        LambdaDispatch(1, { value: Any?, velocity: Any? -> frame = value to velocity }).invoke(DrawScopeData(0.5f, CompositionLocals.Vector1D(2f)))
        assertEquals(0.5f to 2f, frame)
        val drawable = ColorDrawable()
        LambdaDispatch(2, drawable).invoke(DrawContext(Canvas(Bitmap.createBitmap(10, 7, Bitmap.Config.ARGB_8888))))
        assertEquals(Rect(0, 0, 10, 7), drawable.bounds)
        val item = Item()
        val seen = ArrayList<Any?>()
        val traverse = LambdaDispatch(LambdaDispatch(3, item), ContextMenuParams())
        assertEquals(true, traverse.invoke(TextContextMenuNode({ it: Any? -> seen.add(it) })))
        assertNull(traverse.invoke(object : TraversableNode {}))
        assertEquals(listOf(item), seen)
        val range = SliderRange(8f, 10f)
        assertEquals(2f, LambdaDispatch(5, range).invoke(5f))
        assertEquals(-10f, LambdaDispatch(5, range).invoke(-20f))
        assertEquals(0f, range.offset.value)
        val handler = ClickHandler()
        val link = LambdaDispatch(6, handler).invoke(AnnotatedEdit(LinkAnnotation("tag", null), 2, 5, "link")) as AnnotatedEdit
        assertSame(handler, (link.item as LinkAnnotation).listener)
        assertEquals(5, link.end)
        val url = LambdaDispatch(6, handler).invoke(AnnotatedEdit(UrlAnnotation("https://a.example", null), 0, 1, "")) as AnnotatedEdit
        assertSame(handler, (url.item as UrlAnnotation).listener)
    }
}
