// Stand-in for a target a holder exposes while it waits (its completion ends the wait).
package unnamed

import kotlinx.coroutines.CompletableDeferred

class Target {
    val completion = CompletableDeferred<Unit>()
}
