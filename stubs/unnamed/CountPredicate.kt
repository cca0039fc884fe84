// Stand-in for kotlinx.coroutines' Lazily start condition: a subscription count above zero.
package unnamed

import kotlin.coroutines.Continuation

class CountPredicate(private val arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
