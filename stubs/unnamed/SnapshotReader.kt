// Stand-in for a Compose snapshot read (kind 23): the motion duration scale of a coroutine's context.
package unnamed

import kotlinx.coroutines.CoroutineScope

class SnapshotReader(private val kind: Int, private val scope: CoroutineScope?) : Function0<Any?> {
    override fun invoke(): Any? = MotionScale.of(scope?.coroutineContext)
}
