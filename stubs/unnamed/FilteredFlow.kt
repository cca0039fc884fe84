// Stand-in for kotlinx.coroutines' dropWhile flow (kind 1): the upstream's values from the first that the
// predicate refuses.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

@Suppress("UNCHECKED_CAST")
class FilteredFlow(upstream: Flow<*>, predicate: suspend (Any?) -> Boolean, private val kind: Int) :
    Flow<Any?> by (upstream as Flow<Any?>).dropWhile(predicate)
