/*
 * Keeps the app's OAuth sign-in session and the signed-in account view for the process.
 * Construction restores a saved session from shared preferences, decrypting it through
 * SecureSessionStore or moving a plaintext copy to the sealed key, then seeds accountFlow from a
 * cached account JSON. Sign-in takes two calls: buildAuthIntent registers a client if needed and
 * returns an intent for the browser flow, and handleAuthResponse exchanges the returned code for
 * tokens, saves them and loads the account. queryGraphQl sends authenticated requests through
 * withRetry, which forces one token refresh on rejection and clears the session if that fails too.
 * authState and accountState are shared by all these paths.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps only the application context, so the instance can outlive the activity that created it;
 * getInstance hands out one shared instance per process.
 */
class AuthSessionManager(context: Context) {
  private val context: Context = context.applicationContext
  /**
   * This one private preferences file holds the sealed session, any leftover plaintext session,
   * the account cache and the registered client id for each base URL.
   */
  private val prefs: SharedPreferences =
    this.context.getSharedPreferences("archentra_auth", Context.MODE_PRIVATE)
  private val prefsStore = PrefsStore(prefs)
  private val secureStore = SecureSessionStore(prefsStore)
  /**
   * Built on first use, so constructing the manager does not create the authorization client;
   * sign-in, the token exchange and token refreshes all go through it.
   */
  private val authClient = lazy { AuthClientFactory.create(this.context) }
  /**
   * Used both for client registration and for every GraphQL call; requests time out after 15
   * seconds unless queryGraphQl passes its own timeout.
   */
  private val graphQlClient =
    HttpClient(OkHttp) {
      install(HttpTimeout) { requestTimeoutMillis = 15_000 }
    }
  /**
   * refreshMutex stops account reloads from overlapping; tokenMutex makes concurrent callers
   * refresh the token one at a time, so a second caller waits and then works on the state the
   * first refresh left behind.
   */
  private val refreshMutex = Mutex()
  private val tokenMutex = Mutex()
  /**
   * Trailing slashes are trimmed so the endpoint paths below join with exactly one slash; a
   * studio.url system property replaces the default host.
   */
  private val baseUrl = (System.getProperty("studio.url") ?: "https://staging-mcp.nimbus.example").trimEnd('/')
  private val authConfig =
    AuthServiceConfig(
      Uri.parse("$baseUrl/authorize"),
      Uri.parse("$baseUrl/token"),
      Uri.parse("$baseUrl/register"),
      null,
    )
  /**
   * Null means signed out; set in init, handleAuthResponse and clearSession, and read by every
   * token fetch, persistSession and refreshAccount.
   */
  private var authState: AuthState? = null
  /**
   * Backing state for accountFlow; it is written only by init, handleAuthResponse, refreshAccount
   * and clearSession.
   */
  private val accountState: MutableStateFlow<AppState.Auth>
  val accountFlow: StateFlow<AppState.Auth>

  init {
    // A sealed value takes priority. If it decrypts, any plaintext copy still beside it is
    // removed. If it does not decrypt, both keys are dropped and the manager starts signed out.
    var storedStateJson: String? = null
    val sealed = prefs.getString("auth_state_sealed", null)
    if (sealed != null) {
      try {
        storedStateJson = secureStore.decrypt(sealed)
        if (prefs.getString("auth_state", null) != null) prefsStore.remove("auth_state")
      } catch (e: Exception) {
        // The stored session can't be decrypted, so sign out cleanly.
        LogSink.log("Stored session could not be decrypted; signing out", e)
        prefsStore.remove("auth_state_sealed")
        prefsStore.remove("auth_state")
      }
    } else {
      // With no sealed value, a plaintext session is used as it is and saved again in encrypted
      // form. commit writes synchronously, so the plaintext key is removed only after the sealed
      // copy is stored. If encryption fails, the plaintext stays and the move is tried again at
      // the next launch.
      prefs.getString("auth_state", null)?.let { legacy ->
        storedStateJson = legacy
        try {
          prefs.edit().putString("auth_state_sealed", secureStore.encrypt(legacy)).commit()
          prefsStore.remove("auth_state")
        } catch (e: Exception) {
          LogSink.log("Could not encrypt the stored session; will retry", e)
        }
      }
    }
    // A saved state is kept only if it parses, carries no error and has at least an access token
    // or an ID token; anything else leaves the manager signed out.
    authState =
      storedStateJson
        ?.let { runCatching { AuthState.parse(it) }.getOrNull() }
        ?.takeIf { it.exception == null && (it.accessToken() != null || it.idToken() != null) }
    // With a session, the cached account JSON gives the starting account. If the cache is missing
    // or cannot be parsed, the flow starts as SignedIn with no user or projects until
    // refreshAccount fills them in.
    val cachedAccount: AppState.Auth =
      if (authState != null) {
        prefs.getString("account_cache", null)
          ?.let { runCatching { parseAccount(JSONObject(it)) }.getOrNull() }
          ?: AppState.Auth.SignedIn(null, null)
      } else {
        AppState.Auth.SignedOut
      }
    accountState = MutableStateFlow(cachedAccount)
    accountFlow = accountState.asStateFlow()
  }

  /** Call when the auth activity returns. */
  suspend fun handleAuthResponse(data: Intent?): SignInResult {
    val intent = data
    val response: AuthResponse? =
      if (intent != null && intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
        try {
          AuthResponse.fromJson(
            JSONObject(intent.getStringExtra("net.openid.appauth.AuthorizationResponse")!!))
        } catch (e: JSONException) {
          throw IllegalArgumentException("Intent contains malformed auth response", e)
        }
      } else null
    val exception: AuthException? =
      if (intent != null && intent.hasExtra("net.openid.appauth.AuthorizationException")) {
        try {
          val json = intent.getStringExtra("net.openid.appauth.AuthorizationException")
          AuthChecks.checkNotNullOrEmpty(json, "jsonStr cannot be null or empty")
          AuthException.fromJson(JSONObject(json!!))
        } catch (e: JSONException) {
          throw IllegalArgumentException("Intent contains malformed exception data", e)
        }
      } else null
    // With no response the flow ended without a code. For example, an error whose code is
    // access_denied returns SignInCancelled, while invalid_request with no description returns
    // SignInFailed("invalid_request").
    if (response == null) {
      val code = exception?.error
      if (exception == null ||
        exception == AuthErrors.USER_CANCELED_AUTH_FLOW ||
        code == "access_denied") return SignInCancelled
      return SignInFailed(exception.errorDescription ?: code ?: "Sign-in failed.")
    }
    // Pairs the response with any error that came with it.
    val newState = AuthState(response, exception)
    try {
      // Turns the callback-based token request into a suspending call: a result resumes the
      // coroutine, and a null result resumes it with the reported exception, which the catch below
      // turns into SignInFailed.
      val tokenResponse =
        suspendCancellableCoroutine<TokenResult> { cont ->
          authClient.value.performTokenRequest(response.createTokenRequest()) { result, ex ->
            if (result != null) cont.resume(result) else cont.resumeWithException(ex!!)
          }
        }
      // authState is assigned only after the token response is applied, so no caller sees a state
      // without tokens. It is saved before refreshAccount runs, because the bearer token for that
      // call comes from it.
      newState.update(tokenResponse, null)
      authState = newState
      persistSession()
      // Publishes a signed-in state with no user or projects yet; refreshAccount replaces it.
      accountState.value = AppState.Auth.SignedIn(null, null, false)
      refreshAccount()
      return SignInSucceeded
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.w("NimbusAccount", "Token exchange failed", e)
      // A stale client_id is rejected by the token endpoint; clear the cache so the
      // next attempt re-registers a fresh client.
      if ((e as? AuthException)?.error == "invalid_client") {
        prefs.edit { remove("client_id:$baseUrl") }
      }
      return SignInFailed("Couldn't finish signing in. Please try again.")
    }
  }

  /** Builds the intent that runs the browser authorization flow. */
  suspend fun buildAuthIntent(): Intent {
    val configuration = authConfig
    val clientId = registerClient()
    val redirectUri = Uri.parse("com.nimbus.ar:/oauth2redirect")
    val additional = HashMap<String, String?>()
    AuthChecks.checkNotNull(configuration, "configuration cannot be null")
    AuthChecks.checkNotNullOrEmpty(clientId, "client ID cannot be null or empty")
    AuthChecks.checkNotNullOrEmpty("code", "expected response type cannot be null or empty")
    AuthChecks.checkNotNull(redirectUri, "redirect URI cannot be null or empty")
    // 16 random bytes, encoded as base64url without padding or wrapping, give a 22-character
    // state; the nonce below is made the same way.
    val sr = java.security.SecureRandom()
    val randomBytes = ByteArray(16)
    sr.nextBytes(randomBytes)
    val state2 = Base64.encodeToString(
        randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    state2?.let { AuthChecks.checkNotNullOrEmpty(it, "state cannot be empty if defined") }
    val sr2 = java.security.SecureRandom()
    val nonceBytes = ByteArray(16)
    sr2.nextBytes(nonceBytes)
    val nonce = Base64.encodeToString(
        nonceBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    nonce?.let { AuthChecks.checkNotNullOrEmpty(it, "nonce cannot be empty if defined") }
    val sr3 = java.security.SecureRandom()
    // 64 random bytes encode to an 86-character verifier, which is inside the 43 to 128 characters
    // PKCE allows; it is then passed to PkceUtils.validate.
    val verifierBytes = ByteArray(64)
    sr3.nextBytes(verifierBytes)
    var codeVerifier: String? =
      Base64.encodeToString(
        verifierBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    var codeVerifierChallenge: String? = null
    var codeVerifierChallengeMethod: String? = null
    if (codeVerifier != null) {
      PkceUtils.validate(codeVerifier)
      try {
        // The challenge is the base64url SHA-256 of the verifier's ISO-8859-1 bytes. If SHA-256 is
        // not available, the verifier itself is sent as the challenge.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(codeVerifier.toByteArray(charset("ISO_8859_1")))
        codeVerifierChallenge = Base64.encodeToString(
          digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
      } catch (e: NoSuchAlgorithmException) {
        AuthLogger.getInstance().log(
          5, null, "SHA-256 is not supported on this device! Using plain challenge", arrayOf<Any?>(e))
        codeVerifierChallenge = codeVerifier
      } catch (e: java.io.UnsupportedEncodingException) {
        AuthLogger.getInstance().log(
          6, null, "ISO-8859-1 encoding not supported on this device!", arrayOf<Any?>(e))
        ExceptionHelper.throwIllegalStateCause("ISO-8859-1 encoding not supported", e)
      }
      // The method becomes S256 when SHA-256 can be obtained and stays plain otherwise, which
      // matches how the challenge was computed above.
      codeVerifierChallengeMethod = "plain"
      try {
        MessageDigest.getInstance("SHA-256")
        codeVerifierChallengeMethod = "S256"
      } catch (e: NoSuchAlgorithmException) {
      }
    }
    // Runs of spaces in the scope collapse to one, so "a  b" is sent as "a b"; an empty scope
    // would be sent as null.
    val rawScope = "mcp"
    val scope =
      if (TextUtils.isEmpty(rawScope)) null
      else rawScope.split(" +".toRegex()).joinToString(" ")
    // Arguments are positional, so their order must match the request constructor; the map of
    // extra parameters is empty and read-only.
    val request =
      AuthRequest(
        configuration,
        clientId,
        "code",
        redirectUri,
        null, // display
        null, // login hint
        null, // prompt
        null, // ui locales
        scope,
        state2,
        nonce,
        codeVerifier,
        codeVerifierChallenge,
        codeVerifierChallengeMethod,
        null, // response mode
        null, // claims
        null, // claims locales
        Collections.unmodifiableMap(additional))
    // Waits up to one second for the client's custom-tabs connection. If the wait is interrupted,
    // the latch is counted down and the method carries on.
    val client = authClient.value
    val customTabsBrowser = client.tabManager
    val browserLatch = customTabsBrowser.clientLatch
    try {
      browserLatch.await(1, TimeUnit.SECONDS)
    } catch (e: InterruptedException) {
      AuthLogger.getInstance().log(
        4, null, "Interrupted while waiting for browser connection", arrayOf<Any?>())
      browserLatch.countDown()
    }
    // When a custom-tabs service is connected, a new session with a fresh callback binder is
    // requested. A refusal or a RemoteException leaves client2 null and the flow continues without
    // a session.
    val session = customTabsBrowser.clientRef.get()
    val client2 =
      if (session != null) {
        val clientSession = session.service
        val callback = TabsCallbackBinder()
        callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback")
        Handler(Looper.getMainLooper())
        val customTabsSession =
          try {
            if (clientSession.newSession(callback)) {
              TabsSession(clientSession, callback, session.componentName)
            } else {
              null
            }
          } catch (e: RemoteException) {
            null
          }
        if (customTabsSession == null) {
          AuthLogger.getInstance().log(
            5, null, "Failed to create custom tabs session through custom tabs client", arrayOf<Any?>())
          null
        } else {
          customTabsSession
        }
      } else {
        null
      }
    // With a session, the view intent targets that session's package and carries its callback
    // binder; without one, a plain view intent is used.
    var intent: Intent =
      client2?.let { session ->
        val customTabsIntent = Intent(android.content.Intent.ACTION_VIEW)
        val componentName = session.componentName
        val packageName = componentName.packageName
        customTabsIntent.setPackage(packageName)
        val callback = session.callback
        val extras = Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", callback)
        customTabsIntent.putExtras(extras)
        customTabsIntent
      } ?: Intent(android.content.Intent.ACTION_VIEW)
    // After this check the session extra is always present, holding null when there is no session.
    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
      val extras2 = Bundle()
      extras2.putBinder("android.support.customtabs.extra.SESSION", null)
      intent.putExtras(extras2)
    }
    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
    intent.putExtras(Bundle())
    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
    // If the client has chosen no browser, this throws ActivityNotFoundException before any URL is
    // built.
    val launchPackage =
      client.browser
        ?: throw ActivityNotFoundException()
    val useCustomTab = launchPackage.useCustomTab
    // The URL always gets redirect_uri, client_id and response_type. The optional fields go
    // through UriParams.add, the PKCE challenge pair is added when a verifier exists, and any
    // additional parameters come last.
    val builder =
      request.configuration.authorizationEndpoint.buildUpon()
        .appendQueryParameter("redirect_uri", request.redirectUri.toString())
        .appendQueryParameter("client_id", request.clientId)
        .appendQueryParameter("response_type", request.responseType)
    UriParams.add(builder, "display", request.display)
    UriParams.add(builder, "login_hint", request.loginHint)
    UriParams.add(builder, "prompt", request.prompt)
    UriParams.add(builder, "ui_locales", request.uiLocales)
    UriParams.add(builder, "state", request.state)
    UriParams.add(builder, "nonce", request.nonce)
    UriParams.add(builder, "scope", request.scope)
    UriParams.add(builder, "response_mode", request.responseMode)
    if (request.codeVerifier != null) {
      builder.appendQueryParameter("code_challenge", request.codeVerifierChallenge)
        .appendQueryParameter("code_challenge_method", request.codeVerifierChallengeMethod)
    }
    UriParams.add(builder, "claims", request.claims)
    UriParams.add(builder, "claims_locales", request.claimsLocales)
    val addlEntries = request.additionalParameters.entries
    for ((key, value) in addlEntries) {
      builder.appendQueryParameter(key, value)
    }
    val uri = builder.build()
    // When the chosen browser is not used as a custom tab, all the extras set above are dropped by
    // starting again from a bare view intent.
    if (!useCustomTab) intent = Intent(android.content.Intent.ACTION_VIEW)
    intent.setPackage(launchPackage.packageName)
    intent.data = uri
    AuthLogger.debug(
      "Using %s as browser for auth, custom tab = %s", intent.getPackage(), useCustomTab.toString())
    // Wraps the browser intent and the request JSON for the library's management activity;
    // completeIntent and cancelIntent are left null.
    var intent2 =
      Intent(client.context, AuthorizationManagementActivity::class.java)
    intent2.putExtra("authIntent", intent)
    intent2.putExtra("authRequest", request.toJsonString())
    intent2.putExtra("authRequestType", "authorization")
    intent2.putExtra("completeIntent", null as Parcelable?)
    intent2.putExtra("cancelIntent", null as Parcelable?)
    return intent2
  }

  /**
   * Returns the client id cached for the current baseUrl, or registers a public client
   * (token_endpoint_auth_method none) with authorization_code and refresh_token grants and caches
   * the id it receives. Because the cache is keyed by baseUrl, changing hosts registers again. A
   * non-2xx status throws IllegalStateException with the status code, and a body without client_id
   * throws JSONException. handleAuthResponse removes the entry on invalid_client.
   */
  private suspend fun registerClient(): String {
    prefs.getString("client_id:$baseUrl", null)?.let {
      return it
    }
    val body = JSONObject()
      .put("client_name", "Nimbus AR (Android)")
      .put("redirect_uris", JSONArray().put("com.nimbus.ar:/oauth2redirect"))
      .put("grant_types", JSONArray().put("authorization_code").put("refresh_token"))
      .put("response_types", JSONArray().put("code"))
      .put("token_endpoint_auth_method", "none")
    val response =
      graphQlClient.post("$baseUrl/register") {
        contentType(ContentType.Application.Json)
        setBody(body.toString())
      }
    if (!response.status.isSuccess()) {
      error("Client registration failed (${response.status.value})")
    }
    val text = response.bodyAsText()
    val id = JSONObject(text).getString("client_id")
    prefs.edit { putString("client_id:$baseUrl", id) }
    return id
  }

  /**
   * Returns a fresh access token, refreshing it over the network if needed (always when
   * [force] is set). The callback-based refresh is bridged to a suspending call. Throws
   * UnauthenticatedException when there is no session or the refresh was rejected.
   */
  private suspend fun fetchAccessToken(force: Boolean): String? =
    tokenMutex.withLock {
      // Having no session is handled like a rejected refresh, so withRetry goes straight to its
      // forced retry, which fails as well and clears the session.
      val state = this.authState ?: throw UnauthenticatedException()
      if (force) state.forceRefresh = true
      try {
        // On success the refreshed state is saved before resuming, so a token rotated by the
        // refresh is stored while tokenMutex is still held.
        suspendCancellableCoroutine<String?> { cont ->
          state.refresh(authClient.value) { accessToken, _, ex ->
            if (ex != null) {
              cont.resumeWithException(ex)
            } else {
              persistSession()
              cont.resume(accessToken)
            }
          }
        }
      } catch (e: AuthException) {
        // Type 2: the token endpoint rejected the refresh.
        if (e.type == 2) {
          throw UnauthenticatedException()
        } else {
          throw e
        }
      }
    }

  /**
   * GraphQL fetch. Returns the `data` object; throws UnauthenticatedException on
   * auth failure, GraphQlException on other errors, and IllegalStateException on a
   * non-2xx response.
   */
  internal suspend fun queryGraphQl(
    query: String,
    variables: JSONObject? = null,
    timeoutMillis: Long? = null,
  ): JSONObject =
    withRetry { accessToken ->
      val body =
        JSONObject().put("query", query.trimIndent()).apply {
          // The variables key is left out entirely when there are none.
          if (variables != null) put("variables", variables)
        }
      // The GraphQL endpoint is studio.url with /graphql appended, or a fixed default; it is not
      // built from baseUrl.
      val response =
        graphQlClient.post(System.getProperty("studio.url")?.let { "$it/graphql" } ?: "https://staging-api.nimbus.example/graphql") {
          header("Authorization", "Bearer $accessToken")
          contentType(ContentType.Application.Json)
          setBody(body.toString())
          if (timeoutMillis != null) {
            // A per-call timeout replaces the client's 15-second default for this request only.
            timeout { requestTimeoutMillis = timeoutMillis }
          }
        }
      // Checks run in order: 401 and 413 before the body is parsed, then GraphQL errors, then
      // other non-2xx statuses. So a 500 whose body carries an errors array surfaces as
      // GraphQlException, not IllegalStateException.
      if (response.status == HttpStatusCode.Unauthorized)
        throw UnauthenticatedException()
      if (response.status == HttpStatusCode.PayloadTooLarge)
        throw GraphQlException(
          "That request is too large to send.",
          listOf("PAYLOAD_TOO_LARGE"))
      val text = response.bodyAsText()
      // A body that is not JSON throws JSONException here.
      val json = JSONObject(text)
      val errors = json.optJSONArray("errors")
      if (errors != null && errors.length() > 0) {
        // Collects each error's extensions.code. An UNAUTHENTICATED code anywhere in the list
        // counts as an auth failure; otherwise the first error's message is reported along with
        // all non-null codes.
        val codes = (0 until errors.length()).map {
            errors.getJSONObject(it).optJSONObject("extensions")?.optString("code")
          }
        if ("UNAUTHENTICATED" in codes)
          throw UnauthenticatedException()
        throw GraphQlException(
          errors.getJSONObject(0).optString("message"),
          codes.mapNotNull { it })
      }
      if (!response.status.isSuccess()) {
        error("HTTP ${response.status.value}")
      }
      // Throws JSONException when a successful response has no data object.
      json.getJSONObject("data")
    }

  /**
   * Runs an authenticated call, retrying exactly once with a force-refreshed token on an
   * UnauthenticatedException (e.g. a revoked/expired access token rejected by the server).
   * A second auth failure is a genuine sign-out: clear state and rethrow.
   */
  internal suspend fun <T> withRetry(block: suspend (accessToken: String?) -> T): T {
    try {
      // Any failure of block other than UnauthenticatedException propagates at once, without a
      // retry.
      return block(fetchAccessToken(false))
    } catch (e: UnauthenticatedException) {
      // no usable token or it was rejected — force a refresh and retry once
    }
    val second = try {
      fetchAccessToken(true)
    } catch (e: UnauthenticatedException) {
      clearSession()
      throw e
    }
    try {
      // block can run twice in total, so whatever it sends must tolerate being repeated.
      return block(second)
    } catch (e: UnauthenticatedException) {
      clearSession()
      throw e
    }
  }

  /**
   * A missing me object gives a null user, but one without u_id throws JSONException. A missing
   * projects array gives an empty list. The two integer fields use isNull, so an absent or null
   * value stays null instead of becoming 0.
   */
  private fun parseAccount(j: JSONObject): AppState.Auth.SignedIn {
    val userJson = j.optJSONObject("me")
    val user =
      userJson?.let {
        UserProfile(
          id = it.getString("u_id"),
          name = it.optStringOrNull("u_name"),
          email = it.optStringOrNull("u_email"),
          profile = it.optStringOrNull("u_profile"),
          avatarGradient = if (it.isNull("u_avatar_gradient")) null else it.optInt("u_avatar_gradient"),
          accountNumber = if (it.isNull("u_account_number")) null else it.optInt("u_account_number"),
        )
      }
    val projectsArr = j.optJSONArray("projects") ?: org.json.JSONArray()
    val projects =
      (0 until projectsArr.length()).map {
        val p = projectsArr.getJSONObject(it)
        // A missing p_name becomes Untitled project. updatedAt accepts either epoch milliseconds
        // as a numeric string, used as it is, or an ISO-8601 instant converted with Instant.parse;
        // anything else becomes null.
        ProjectSummary(
          id = p.getString("p_id"),
          name = p.optStringOrNull("p_name") ?: "Untitled project",
          thumbnail = p.optStringOrNull("p_thumbnail"),
          glbSnapshot = p.optStringOrNull("glb_snapshot"),
          updatedAt = p.optStringOrNull("updatedAt")?.let { iso ->
            iso.toLongOrNull()
              ?: runCatching { java.time.Instant.parse(iso).toEpochMilli() }.getOrNull()
          },
        )
      }
    return AppState.Auth.SignedIn(user = user, projects = projects)
  }

  /** Drops all persisted credentials and reverts to signed-out state. */
  fun clearSession() {
    // authState is cleared first so token fetches fail from here on. The account cache is removed
    // too, so the next launch starts signed out; the registered client id is kept.
    authState = null
    prefsStore.remove("auth_state_sealed")
    prefsStore.remove("auth_state")
    prefs.edit { remove("account_cache") }
    accountState.value = AppState.Auth.SignedOut
  }

  /** Serializes the whole auth state and stores it in the encrypted store. */
  fun persistSession() {
    // Does nothing when signed out.
    val state = authState ?: return
    // The JSON built here is what init passes to AuthState.parse on the next launch, so a renamed
    // or missing key changes what is restored.
    val json = JSONObject()
    JsonFields.putStringIfNotNull(json, "refreshToken", state.refreshToken)
    JsonFields.putStringIfNotNull(json, "scope", state.scope)
    state.config?.let { JsonFields.putJson(json, "config", it.toJson()) }
    state.exception?.let { JsonFields.putJson(json, "mAuthorizationException", it.toJson()) }
    state.lastAuthorizationResponse?.let {
      JsonFields.putJson(json, "lastAuthorizationResponse", it.toJson())
    }
    // The token response is stored together with the request that produced it, including its code
    // verifier and refresh token.
    val tokenResponse = state.lastTokenResponse
    if (tokenResponse != null) {
      val tokenJson = JSONObject()
      val request = tokenResponse.request
      val requestJson = JSONObject()
      JsonFields.putJson(requestJson, "configuration", request.configuration.toJson())
      JsonFields.putString(requestJson, "clientId", request.clientId)
      JsonFields.putStringIfNotNull(requestJson, "nonce", request.nonce)
      JsonFields.putString(requestJson, "grantType", request.grantType)
      JsonFields.putUriIfNotNull(requestJson, "redirectUri", request.redirectUri)
      JsonFields.putStringIfNotNull(requestJson, "scope", request.scope)
      JsonFields.putStringIfNotNull(requestJson, "authorizationCode", request.authorizationCode)
      JsonFields.putStringIfNotNull(requestJson, "refreshToken", request.refreshToken)
      JsonFields.putStringIfNotNull(requestJson, "codeVerifier", request.codeVerifier)
      JsonFields.putJson(
        requestJson, "additionalParameters", JsonFields.mapToJson(request.additionalParameters))
      JsonFields.putJson(tokenJson, "request", requestJson)
      JsonFields.putStringIfNotNull(tokenJson, "token_type", tokenResponse.tokenType)
      JsonFields.putStringIfNotNull(tokenJson, "access_token", tokenResponse.accessToken)
      JsonFields.putLongIfNotNull(tokenJson, "expires_at", tokenResponse.expiresAt)
      JsonFields.putStringIfNotNull(tokenJson, "id_token", tokenResponse.idToken)
      JsonFields.putStringIfNotNull(tokenJson, "refresh_token", tokenResponse.refreshToken)
      JsonFields.putStringIfNotNull(tokenJson, "scope", tokenResponse.scope)
      JsonFields.putJson(
        tokenJson, "additionalParameters", JsonFields.mapToJson(tokenResponse.additionalParameters))
      JsonFields.putJson(json, "mLastTokenResponse", tokenJson)
    }
    // Registration data is nested in the same way; application_type is always written as native.
    val registration = state.lastRegistrationResponse
    if (registration != null) {
      val registrationJson = JSONObject()
      val request = registration.request
      val requestJson = JSONObject()
      JsonFields.putArray(requestJson, "redirect_uris", JsonFields.toJsonArray(request.redirectUris))
      JsonFields.putString(requestJson, "application_type", "native")
      val responseTypes = request.responseTypes
      if (responseTypes != null) {
        JsonFields.putArray(requestJson, "response_types", JsonFields.toJsonArray(responseTypes))
      }
      val grantTypes = request.grantTypes
      if (grantTypes != null) {
        JsonFields.putArray(requestJson, "grant_types", JsonFields.toJsonArray(grantTypes))
      }
      JsonFields.putStringIfNotNull(requestJson, "subject_type", request.subjectType)
      JsonFields.putUriIfNotNull(requestJson, "jwks_uri", request.jwksUri)
      val jwks = request.jwks
      if (jwks != null) {
        try {
          requestJson.put("jwks", jwks)
        } catch (e: JSONException) {
          ExceptionHelper.throwIllegalStateCause("JSONException thrown in violation of contract", e)
          return
        }
      }
      JsonFields.putStringIfNotNull(
        requestJson, "token_endpoint_auth_method", request.tokenEndpointAuthMethod)
      JsonFields.putJson(requestJson, "configuration", request.configuration.toJson())
      JsonFields.putJson(
        requestJson, "additionalParameters", JsonFields.mapToJson(request.additionalParameters))
      JsonFields.putJson(registrationJson, "request", requestJson)
      JsonFields.putString(registrationJson, "client_id", registration.clientId)
      JsonFields.putLongIfNotNull(registrationJson, "client_id_issued_at", registration.clientIdIssuedAt)
      JsonFields.putStringIfNotNull(registrationJson, "client_secret", registration.clientSecret)
      JsonFields.putLongIfNotNull(
        registrationJson, "client_secret_expires_at", registration.clientSecretExpiresAt)
      JsonFields.putStringIfNotNull(
        registrationJson, "registration_access_token", registration.registrationAccessToken)
      JsonFields.putUriIfNotNull(
        registrationJson, "registration_client_uri", registration.registrationClientUri)
      JsonFields.putStringIfNotNull(
        registrationJson, "token_endpoint_auth_method", registration.tokenEndpointAuthMethod)
      JsonFields.putJson(
        registrationJson, "additionalParameters", JsonFields.mapToJson(registration.additionalParameters))
      JsonFields.putJson(json, "lastRegistrationResponse", registrationJson)
    }
    val serialized = json.toString()
    try {
      // commit writes synchronously, and the plaintext key is removed only after the sealed copy
      // is stored. If encryption fails, nothing is written and any earlier sealed value stays as
      // it was.
      prefs.edit().putString("auth_state_sealed", secureStore.encrypt(serialized)).commit()
      prefsStore.remove("auth_state")
    } catch (e: Exception) {
      LogSink.log("Could not encrypt the session; it will last until the app closes", e)
    }
  }

  /**
   * Reloads the user and projects over GraphQL and publishes them, returning at once when signed
   * out. While the load runs, a SignedIn state keeps its data with its third field set to true. On
   * an auth failure the session is cleared; any other error keeps the old data and sets the
   * message Couldn't load your projects.
   */
  suspend fun refreshAccount() {
    if (authState == null) return
    // A second caller waits for the lock and then runs its own query, so two reloads never
    // overlap.
    refreshMutex.withLock {
      accountState.update { current ->
        if (current is AppState.Auth.SignedIn) {
          AppState.Auth.SignedIn(current.user, current.projects, true, null)
        } else {
          current
        }
      }
      try {
        val j =
          queryGraphQl(
            "\nquery NimbusArAccount {\n  me { u_id u_name u_email u_profile u_avatar_gradient u_account_number }\n  projects { p_id p_name p_thumbnail glb_snapshot updatedAt }\n}\n")
        // The raw data object is cached before it is parsed. If parsing throws, the cache still
        // holds that data, and init falls back to an empty SignedIn state through runCatching.
        prefs.edit { putString("account_cache", j.toString()) }
        val fresh = parseAccount(j)
        accountState.value = fresh
      } catch (e: CancellationException) {
        throw e
      } catch (e: UnauthenticatedException) {
        // Reaching here means withRetry's forced retry also failed; clearing again still leaves
        // the state SignedOut.
        clearSession()
      } catch (e: Exception) {
        Log.w("NimbusAccount", "Account refresh failed", e)
        accountState.update { current ->
          if (current is AppState.Auth.SignedIn) {
            AppState.Auth.SignedIn(current.user, current.projects, false, "Couldn't load your projects.")
          } else {
            current
          }
        }
      }
    }
  }

  /** Revokes this device's token server-side, then drops all local state. */
  suspend fun signOut() {
    try {
      // Revocation is tried only when the current access token yields a jti. It goes through
      // queryGraphQl, so it may refresh the token first. Any failure other than cancellation is
      // logged, and local sign-out happens either way.
      val jti = this.authState?.accessToken()?.jti()
      if (jti != null) {
        queryGraphQl(
          "mutation RevokeNimbusAr(\$jti: String!) { revokeMcpToken(jti: \$jti) }",
          JSONObject().put("jti", jti))
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.w("NimbusAccount", "Token revoke failed; signing out locally", e)
    }
    clearSession()
  }

  companion object {
    private const val DEFAULT_PARALLEL_PERMITS = 8

    private val permits = Semaphore(DEFAULT_PARALLEL_PERMITS)

    /**
     * Volatile so a thread that reads it outside the synchronized block sees a fully constructed
     * instance; getInstance checks it once without the lock and again inside it.
     */
    @Volatile private var instance: AuthSessionManager? = null

    /** The app's one session, restored from storage the first time it is asked for. */
    fun getInstance(context: Context): AuthSessionManager =
      instance ?: synchronized(this) { instance ?: AuthSessionManager(context).also { instance = it } }
  }
}
