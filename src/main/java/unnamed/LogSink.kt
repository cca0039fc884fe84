/*
 * Writes the message and throwable to the Android log at warning level under one fixed tag.
 */
package unnamed

import android.util.Log

/** Logs a failure the account session recovers from. */
object LogSink {
  fun log(message: String, e: Throwable) {
    Log.w("NimbusAccount", message, e)
  }
}
