// Stand-in for Compose foundation's PressGestureScope: waits for the pointer to go up (true) or the
// gesture to be cancelled (false).
package unnamed

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
}
