/*
 * Runs sign-in and session handling end to end against a local studio server, whose address
 * reaches the app through the studio.url system property. Sign-in goes through ApiClient:
 * fetchAccount yields an authorization intent, AppAuth's management activity runs it against the
 * server, and completeSignIn turns the result into a SignInResult. Meanwhile AuthSessionManager
 * publishes the account on accountFlow. The session is kept sealed in shared preferences, and
 * accessToken opens it the way the app does, so tests can compare tokens and tamper with the
 * stored form.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
  private lateinit var server: StudioServer
  private val context: Context get() = RuntimeEnvironment.getApplication()
  private val prefs get() = context.getSharedPreferences("archentra_auth", Context.MODE_PRIVATE)

  @Before
  fun startServer() {
    // Each test gets a fresh server, and setting the property before any manager is built points
    // every manager at it.
    server = StudioServer.start()
    System.setProperty("studio.url", server.url)
  }

  @After
  fun stopServer() {
    server.stop()
    System.clearProperty("studio.url")
  }

  /** Runs the authorization activity on the sign-in intent and returns what it hands back. */
  private fun authorize(intent: Intent): Intent? {
    // The loop alternates 5 ms sleeps with idling the main looper, so posted main-thread work
    // keeps running until the activity finishes or 10 seconds pass. After a timeout the result
    // intent may be null.
    val activity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup().get()
    val deadline = System.currentTimeMillis() + 10_000
    while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
      Thread.sleep(5)
      shadowOf(Looper.getMainLooper()).idle()
    }
    return shadowOf(activity).resultIntent
  }

  /** Calls an ApiClient member the way the screens' coroutine blocks do, with their continuation. */
  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> call(block: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { block(it as Continuation<Any?>) } as T

  private fun signIn(manager: AuthSessionManager): SignInResult = runBlocking {
    val client = ApiClient(manager)
    // call hands each member the current continuation. A returned value is the result at once,
    // while COROUTINE_SUSPENDED suspends until the member resumes it. The intent from fetchAccount
    // goes through authorize, and its result goes to completeSignIn.
    val intent = call<Intent> { client.fetchAccount(it) }
    call<SignInResult> { client.completeSignIn(authorize(intent), it) }
  }

  /**
   * Decrypts the sealed value with the app's store over the same preferences and parses AppAuth's
   * state to get the current access token.
   */
  private fun accessToken(): String =
    AuthState.parse(SecureSessionStore(PrefsStore(prefs)).decrypt(prefs.getString("auth_state_sealed", null)))
      .accessToken()

  @Test
  fun signInRegistersOnceExchangesTheCodeAndSealsTheSession() {
    val manager = AuthSessionManager(context)
    assertEquals(AppState.Auth.SignedOut, manager.accountFlow.value)

    assertEquals(SignInSucceeded, signIn(manager))

    val account = manager.accountFlow.value as AppState.Auth.SignedIn
    assertEquals("Avery Stone", account.user!!.name)
    assertEquals(listOf("Lakeside Cabin", "Loft Renovation", "Garden Studio"), account.projects!!.map { it.name })
    assertEquals(1746178200000L, account.projects!![0].updatedAt)
    // Registration stores a client id keyed by the server URL, and the sealed value must not
    // contain the token in clear.
    assertNotNull(prefs.getString("client_id:${server.url}", null))
    assertFalse(prefs.getString("auth_state_sealed", null)!!.contains(accessToken()))
    // A second sign-in reuses the registered client.
    assertEquals(SignInSucceeded, signIn(manager))
    // The second sign-in reuses the stored client id, so register is counted once while authorize
    // runs each time.
    assertEquals(1, server.count("register"))
    assertEquals(2, server.count("authorize"))
  }

  @Test
  fun aRefusedOrDeclinedSignInKeepsTheAppSignedOut() {
    val manager = AuthSessionManager(context)
    // A temporarily_unavailable refusal surfaces its description as SignInFailed, and
    // access_denied surfaces as SignInCancelled. A null response is also cancelled, and none of
    // the three seals a session.
    server.refusal = arrayOf("temporarily_unavailable", "Sign-in is paused for maintenance.")
    assertEquals(SignInFailed("Sign-in is paused for maintenance."), signIn(manager))
    server.refusal = arrayOf("access_denied", "The user declined.")
    assertEquals(SignInCancelled, signIn(manager))
    assertEquals(SignInCancelled, runBlocking { manager.handleAuthResponse(null) })
    assertEquals(AppState.Auth.SignedOut, manager.accountFlow.value)
    assertNull(prefs.getString("auth_state_sealed", null))
  }

  @Test
  fun anExpiredTokenIsRefreshedOnceAndTheAccountLoads() {
    val manager = AuthSessionManager(context)
    signIn(manager)
    val before = accessToken()
    // The server stops honouring its access tokens, so loading the account makes one refresh, gets
    // a new token and loads the three projects.
    server.expireAccessTokens()

    runBlocking { manager.refreshAccount() }

    assertEquals(1, server.count("refresh"))
    assertEquals(3, (manager.accountFlow.value as AppState.Auth.SignedIn).projects!!.size)
    assertFalse(before == accessToken())
  }

  @Test
  fun aRefreshTheServerRejectsSignsOut() {
    val manager = AuthSessionManager(context)
    signIn(manager)
    // The session is revoked elsewhere, so both the access token and its refresh token fail.
    runBlocking { AuthSessionManager(context).signOut() }
    assertEquals(1, server.count("revoke"))

    // The second manager's revocation makes this manager's refresh fail, and that failure signs it
    // out.
    runBlocking { manager.refreshAccount() }

    assertEquals(AppState.Auth.SignedOut, manager.accountFlow.value)
  }

  @Test
  fun signOutRevokesTheTokenAndClearsLocalState() {
    val manager = AuthSessionManager(context)
    signIn(manager)
    val clientId = prefs.getString("client_id:${server.url}", null)

    runBlocking { manager.signOut() }

    assertEquals(1, server.count("revoke"))
    assertEquals(AppState.Auth.SignedOut, manager.accountFlow.value)
    assertNull(prefs.getString("auth_state_sealed", null))
    assertNull(prefs.getString("account_cache", null))
    // Sign-out revokes once and drops the sealed state and the account cache. It keeps the
    // registered client id for the next sign-in.
    assertEquals(clientId, prefs.getString("client_id:${server.url}", null))
  }

  @Test
  fun aStoredSessionIsRestoredAndOneThatCannotBeOpenedSignsOut() {
    signIn(AuthSessionManager(context))
    val graphQlCalls = server.count("graphql")

    val restored = AuthSessionManager(context)
    // A new manager restores the account from storage when it is constructed, and a refresh then
    // costs exactly one GraphQL call.
    assertEquals("Avery Stone", (restored.accountFlow.value as AppState.Auth.SignedIn).user!!.name)
    runBlocking { restored.refreshAccount() }
    assertEquals(graphQlCalls + 1, server.count("graphql"))

    val sealed = prefs.getString("auth_state_sealed", null)!!
    // Changing the character at index 20 (to B if it is A, otherwise to A) guarantees the sealed
    // text differs and no longer opens. The next manager then signs out and deletes it.
    val altered = sealed.substring(0, 20) + (if (sealed[20] == 'A') 'B' else 'A') + sealed.substring(21)
    prefs.edit().putString("auth_state_sealed", altered).commit()

    assertEquals(AppState.Auth.SignedOut, AuthSessionManager(context).accountFlow.value)
    assertNull(prefs.getString("auth_state_sealed", null))
  }

  @Test
  fun aPlaintextSessionIsSealedOnStart() {
    val manager = AuthSessionManager(context)
    signIn(manager)
    val plain = SecureSessionStore(PrefsStore(prefs)).decrypt(prefs.getString("auth_state_sealed", null))
    // Moves the decrypted state to the plain auth_state key. Starting a manager restores it, seals
    // it under auth_state_sealed and removes the plain key.
    prefs.edit().remove("auth_state_sealed").putString("auth_state", plain).commit()

    val restored = AuthSessionManager(context)

    assertTrue(restored.accountFlow.value is AppState.Auth.SignedIn)
    assertNull(prefs.getString("auth_state", null))
    assertNotNull(prefs.getString("auth_state_sealed", null))
  }
}
