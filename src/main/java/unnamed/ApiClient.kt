package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The studio's API as the screens call it, over the session of [store]. The calls take their
 * continuation as the screens' coroutine blocks pass it, and return COROUTINE_SUSPENDED while
 * they wait.
 */
class ApiClient(private val store: AuthSessionManager) {
  /** Starts sign-in: the intent that runs the authorization flow (registering the client first if needed). */
  fun fetchAccount(completion: Continuation<Any?>): Any? =
    suspend { store.buildAuthIntent() }.startCoroutineUninterceptedOrReturn(completion)

  /** Finishes sign-in with what the authorization activity returned. */
  fun completeSignIn(intent: Intent?, completion: Continuation<Any?>): Any? =
    suspend { store.handleAuthResponse(intent) }.startCoroutineUninterceptedOrReturn(completion)
}
