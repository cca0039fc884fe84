// Stand-in for the wait of Compose's InfiniteTransition.run (kind 2): a duration scale above zero.
package unnamed

import kotlin.coroutines.Continuation

class ScalePredicate(private val arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}
