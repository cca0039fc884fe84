package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The VR overlay's status line (kind 6): where the fly camera stands and which way it heads, four times a second. */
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
            text.value = String.format(Locale.ROOT, "Position %.2f, %.2f, %.2f m · heading %.0f°",
                pose.position.x, pose.position.y, pose.position.z, pose.yaw)
            delay(250)
        }
    }
}
