/*
 * Client for the studio's GraphQL API and its MCP plan renderer. Every GraphQL call goes through
 * query or subscribe, which hand a CoroutineTaskBlock to the session's withRetry so it runs with
 * the current access token; one-shot calls end in request, which posts over the shared Ktor
 * client. Two pieces of state are shared: target, set by runRequest and read by send, so send
 * belongs inside a runRequest block; and connection, written only by threadUpdates and exposed by
 * modeUpdates.
 */
package unnamed

import android.content.Intent
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

/**
 * The studio's API as the screens call it, over the session of [store]. The calls take their
 * continuation as the screens' coroutine blocks pass it, and return COROUTINE_SUSPENDED while
 * they wait.
 */
class ApiClient(private val store: AuthSessionManager) {
  /** Carries the event stream and the plan renderer's calls; a stream has no read timeout. */
  val httpClient by lazy { HttpClient(OkHttp) { engine { config { readTimeout(0, TimeUnit.SECONDS) } } } }

  /**
   * Both the renderer's base URL and the GraphQL URL come from the studio.url system property when
   * it is set, with trailing slashes trimmed only here; otherwise each has its own fallback.
   */
  val config = RendererConfig((System.getProperty("studio.url") ?: "https://staging-mcp.nimbus.example").trimEnd('/'))

  private val graphQlUrl =
    System.getProperty("studio.url")?.let { "$it/graphql" } ?: "https://staging-api.brightlane.example/graphql"

  /**
   * Starts Idle; threadUpdates moves it to Connected or ReconnectingState and finally back to
   * Idle.
   */
  private val connection = MutableStateFlow<ConnectionState>(ConnectionState.Idle)

  /** The host the running request goes to (requests run one at a time). */
  private var target: String? = null

  /** Starts sign-in: the intent that runs the authorization flow (registering the client first if needed). */
  fun fetchAccount(completion: Continuation<Any?>): Any? =
    suspend { store.buildAuthIntent() }.startCoroutineUninterceptedOrReturn(completion)

  /** Finishes sign-in with what the authorization activity returned. */
  fun completeSignIn(intent: Intent?, completion: Continuation<Any?>): Any? =
    suspend { store.handleAuthResponse(intent) }.startCoroutineUninterceptedOrReturn(completion)

  /**
   * Entries that are not objects, and those parseSession turns into null, are dropped; a missing
   * remoteHosts array gives an empty list.
   */
  suspend fun fetchRemoteHosts(): List<SessionInfo> =
    JsonLists.objects(query(HOSTS).optJSONArray("remoteHosts"))
      .mapNotNull { CaptureRequestHelper.parseSession(it) }

  /**
   * A missing or null title shows as "New chat"; an entry without an id makes getString throw,
   * which fails the whole call.
   */
  suspend fun fetchThreadIndex(limit: Int): List<ThreadInfo> =
    JsonLists.objects(query(THREAD_INDEX, JSONObject().put("limit", limit)).optJSONArray("archetectThreadIndex"))
      .map { ThreadInfo(it.getString("id"), it.optStringOrNull("title") ?: "New chat", CaptureRequestHelper.optLong(it, "updated_at")) }

  /** The state of the event stream that [threadUpdates] keeps open. */
  fun modeUpdates(): Flow<ConnectionState> = connection

  /**
   * The studio's events, starting with the state of host [hostId]. A stream that fails or ends is
   * opened again after a wait that doubles up to 30 seconds; a signed-out session ends it.
   */
  fun threadUpdates(hostId: String): Flow<ServerEvent> = flow {
    // Back-off between attempts: 1, 2, 4, 8 and 16 seconds, then 30 from then on, since 32 is
    // capped.
    var wait = 1_000L
    try {
      while (true) {
        try {
          // Items that are neither a remoteEvents event nor StreamOpened are ignored.
          subscribe(EVENTS, JSONObject().put("hostId", hostId)).collect { item ->
            val event = (item as? EventData)?.json?.optJSONObject("data")?.optJSONObject("remoteEvents")
            if (event != null) {
              // host_id may be null, and a missing payload becomes an empty object.
              emit(ServerEvent(event.optString("type"), event.optStringOrNull("host_id"),
                event.optJSONObject("payload") ?: JSONObject(), CaptureRequestHelper.optLong(event, "at")))
            } else if (item === StreamOpened) {
              connection.value = ConnectionState.Connected
              // Reset once a stream is accepted, so a later drop waits 1 second again rather than
              // resuming the earlier back-off.
              wait = 1_000L
            }
          }
        } catch (e: CancellationException) {
          // Cancellation and a refused session leave the loop and end the flow; any other failure,
          // and a stream that simply ends, leads to a retry.
          throw e
        } catch (e: UnauthenticatedException) {
          throw e
        } catch (e: Exception) {
          Log.w("ApiClient", "Event stream failed", e)
        }
        // The reconnecting state carries the wait that is about to run.
        connection.value = ReconnectingState(wait)
        delay(wait)
        wait = (wait * 2).coerceAtMost(30_000L)
      }
    } finally {
      // Runs however the flow ends, so a cancelled or signed-out stream never leaves the state at
      // Connected or reconnecting.
      connection.value = ConnectionState.Idle
    }
  }

  /** Runs [block] for request [key] to host [hostId]; a failure is logged and gives null. */
  suspend fun <T> runRequest(hostId: String, key: String, block: suspend (ApiClient) -> T): T? {
    // Set before block runs so that a send inside it reaches hostId; it stays set afterwards until
    // the next runRequest.
    target = hostId
    return try {
      block(this)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the caller's scope still stops; any other failure becomes
      // null.
      throw e
    } catch (e: Exception) {
      Log.w("ApiClient", "$key failed", e)
      null
    }
  }

  /** Sends [request] to the host of the running request: the studio's id for the command. */
  suspend fun send(request: Dispatch): String =
    query(SEND, JSONObject().put("hostId", target).put("command", request.key).put("args", request.args()))
      .getString("sendHostCommand")

  /** The plan of [plan]'s project drawn by the studio's MCP plan renderer, as image bytes. */
  suspend fun drawPlan(plan: PlanRecord): ByteArray = render(plan.brief)

  /** The MCP plan renderer's render_plan call for project [projectId] (AsyncTaskCoroutine kind 10 sends it). */
  @Suppress("UNCHECKED_CAST")
  private suspend fun render(projectId: String): ByteArray {
    // A JSON-RPC 2.0 tools/call request with a fixed id of 1, calling render_plan with the project
    // id as its only argument.
    val call = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", "tools/call")
      .put("params", JSONObject().put("name", "render_plan").put("arguments", JSONObject().put("project_id", projectId)))
    return store.withRetry { token -> (AsyncTaskCoroutine(this, call, null, 10) as suspend (String?) -> ByteArray).invoke(token) }
  }

  /**
   * GraphQL subscription [query] over server-sent events: [StreamOpened] once the stream is
   * accepted, then [EventData] for each event.
   */
  @Suppress("UNCHECKED_CAST")
  private fun subscribe(query: String, variables: JSONObject?): Flow<Any> = channelFlow {
    // A null token is sent as an empty string; CoroutineTaskBlock kind 15 runs as this producer
    // and sends into its channel.
    store.withRetry { token ->
      (CoroutineTaskBlock(query, variables, this@ApiClient, token.orEmpty(), null, 15) as suspend ProducerScope<Any>.() -> Unit)(this)
    }
  }

  /** GraphQL [query] with one forced refresh of the session's token when it is refused: its `data`. */
  @Suppress("UNCHECKED_CAST")
  private suspend fun query(query: String, variables: JSONObject? = null): JSONObject =
    store.withRetry(CoroutineTaskBlock(this, query, variables, null, null) as suspend (String?) -> JSONObject)

  /** One GraphQL request with [accessToken]: the `data` of the answer. */
  private suspend fun request(accessToken: String?, query: String, variables: JSONObject?, timeoutMillis: Long?): JSONObject {
    val response = httpClient.post(graphQlUrl) {
      header("Authorization", "Bearer $accessToken")
      contentType(ContentType.Application.Json)
      setBody(JSONObject().put("query", query).apply { if (variables != null) put("variables", variables) }.toString())
      // A per-request timeout is set only when one is given; otherwise the client's own settings
      // apply.
      if (timeoutMillis != null) timeout { requestTimeoutMillis = timeoutMillis }
    }
    // A 401 is reported as UnauthenticatedException before the body is read, just as an
    // UNAUTHENTICATED error code is below.
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthenticatedException()
    val json = JSONObject(response.bodyAsText())
    val errors = json.optJSONArray("errors")
    // GraphQL errors are checked before the HTTP status, so an error response that carries errors
    // reports them. UNAUTHENTICATED among the codes wins over any other code, and the message is
    // the first error's, or empty.
    if (errors != null && errors.length() > 0) {
      val codes = ErrorCodes.collect(errors)
      if ("UNAUTHENTICATED" in codes) throw UnauthenticatedException()
      throw GraphQlException(errors.optJSONObject(0)?.optString("message") ?: "", codes)
    }
    // A failing status without errors, such as 502, becomes IOException("HTTP 502").
    if (!response.status.isSuccess()) throw IOException("HTTP ${response.status.value}")
    // getJSONObject throws when data is missing or null.
    return json.getJSONObject("data")
  }

  /**
   * Entry points for code that holds a Continuation instead of calling suspend functions; each
   * returns the result or COROUTINE_SUSPENDED.
   */
  companion object {
    /** [client]'s plan renderer drawing project [projectId]: the image bytes. */
    @JvmStatic
    fun renderPlan(client: ApiClient, projectId: String, completion: Continuation<Any?>): Any? =
      suspend { client.render(projectId) }.startCoroutineUninterceptedOrReturn(completion)

    /** [request] as a coroutine block calls it, with its continuation. */
    @JvmStatic
    fun request(client: ApiClient, accessToken: String?, query: String, variables: JSONObject?, timeoutMillis: Long?, completion: Continuation<Any?>): Any? =
      suspend { client.request(accessToken, query, variables, timeoutMillis) }.startCoroutineUninterceptedOrReturn(completion)

    private const val HOSTS =
      "query RemoteHosts { remoteHosts { host_id project_id project_name device_label busy active_thread_id updated_at threads { id title updated_at } } }"
    private const val THREAD_INDEX = "query ThreadIndex(\$limit: Int) { archetectThreadIndex(limit: \$limit) { id title updated_at } }"
    private const val EVENTS = "subscription RemoteEvents(\$hostId: ID) { remoteEvents(hostId: \$hostId) { type host_id at payload } }"
    /**
     * The mutation's result is a single string, which send reads from sendHostCommand.
     */
    private const val SEND =
      "mutation SendHostCommand(\$hostId: ID!, \$command: String!, \$args: JSON) { sendHostCommand(hostId: \$hostId, command: \$command, args: \$args) }"
  }
}

/** Where the studio's MCP plan renderer answers. */
data class RendererConfig(val baseUrl: String)

/** The stream was accepted; its events follow. */
data object StreamOpened

/**
 * Errors without extensions or a code are skipped, so the list may be empty.
 */
object ErrorCodes {
  /** The `extensions.code` of each GraphQL error that has one. */
  fun collect(errors: JSONArray): List<String> =
    JsonLists.objects(errors).mapNotNull { it.optJSONObject("extensions")?.optStringOrNull("code") }
}

/**
 * A null array gives an empty list rather than failing.
 */
object JsonLists {
  /** The objects in [array], in order; other entries are skipped. */
  fun objects(array: JSONArray?): List<JSONObject> =
    if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}
