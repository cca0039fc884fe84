/*
 * Coroutine block for signing out that confirms with a snackbar.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signs out (kind 2): the studio revokes the session, it is cleared here, and the snackbar says so. */
class ActionTask(
  private val session: AuthSessionManager,
  private val snackbars: SnackbarHostState,
  completion: Continuation<*>?,
  @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    session.signOut()
    // Runs only after signOut returns, so a sign-out that throws shows no message.
    snackbars.showSnackbar("Signed out")
  }
}
