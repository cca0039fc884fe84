/*
 * Refreshes a status text every 250 ms until its coroutine is cancelled. The text gives the pose's
 * position in metres and the look direction's heading and pitch in degrees.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.asin
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The VR overlay's status line (kind 6): where the fly camera stands and where the eyes look, four times a second. */
class StatusCollector(
    private val vrState: VrViewState,
    private val session: ViewerSession,
    private val text: ContentState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val pose = vrState.pose
            // look is FORWARD turned by the eye rotation. Pitch clamps look.y to the range -1 to 1
            // before asin, so a value rounding just past 1 cannot give NaN.
            val look = VectorMath.rotate(VectorMath.FORWARD, pose.eyeTransform().rotation)
            // Adding +0f and +0.0 turns negative zero into positive zero, so an exact -0 prints
            // without a minus sign. Locale.ROOT keeps the decimal point the same on every device
            // locale.
            text.value = String.format(Locale.ROOT, "Position %.2f, %.2f, %.2f m · heading %.0f° · pitch %.0f°",
                pose.position.x + 0f, pose.position.y + 0f, pose.position.z + 0f,
                Math.toDegrees(atan2(-look.x, -look.z).toDouble()) + 0.0, Math.toDegrees(asin(look.y.coerceIn(-1f, 1f)).toDouble()) + 0.0)
            delay(250)
        }
    }
}
