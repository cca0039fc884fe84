/*
 * Suspends until an AR condition holds and then writes the result into the ContentState given as
 * second. Kind 6 polls the frames every 100 ms for a tracked plane, and it ends at once if the
 * flag is already true. Every other kind polls the anchor held in first every 100 ms. Each loop
 * ends only when its condition holds or the coroutine is cancelled.
 */
package unnamed

import com.google.ar.core.Anchor
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The AR scene's tracking effects. Kind 6 watches the session's frames until a plane is tracked and
 * then sets [second] (the tracking flag). Kind 7 follows the anchor in [first]: with none the design is
 * not placed; with one it is placed once the anchor is tracked.
 */
class TrackingEffect(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flag = second as ContentState
        if (kind == 6) {
            val frames = first as FrameHolder
            while (flag.value != true) {
                // A missing frame counts as no planes, and getUpdatedTrackables gives only the
                // planes that changed in that frame.
                val planes = frames.frame?.getUpdatedTrackables(Plane::class.java).orEmpty()
                if (planes.any { it.trackingState == TrackingState.TRACKING }) {
                    flag.value = true
                } else {
                    delay(100)
                }
            }
        } else {
            val anchor = (first as ContentState).value as Anchor?
            if (anchor == null) {
                flag.value = false
                return
            }
            while (anchor.trackingState != TrackingState.TRACKING) {
                delay(100)
            }
            flag.value = true
        }
    }
}
