/*
 * JSON helpers for the session code.
 */
package unnamed

import android.util.Base64
import org.json.JSONObject

/** The string at [key], or null when it is missing or JSON null. */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

/** The `jti` claim of a JWT, or null when this is no JWT or carries none. */
fun String.jti(): String? =
  runCatching {
    // The claims are the second dot-separated part, base64url without padding; a token with no
    // dot, bad base64 or a non-JSON payload gives null.
    val payload = Base64.decode(split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    JSONObject(String(payload, Charsets.UTF_8)).optStringOrNull("jti")
  }.getOrNull()
