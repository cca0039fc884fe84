// Stand-in for the signal that a text toolbar was dismissed.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class DismissHandle {
    val completion = CompletableDeferred<Unit>()
}
