/*
 * Builds events from lines fed in one at a time. feed keeps the latest event type and collects
 * data lines, joined by newlines. A blank line makes finish emit the event and clear all state.
 * finish can also be called directly to take an event that has no closing blank line.
 */
package unnamed

/** One server-sent event: its type ("message" unless the stream names one) and its data lines. */
class SseEvent(val type: String, val data: String)

/** Reads a server-sent event stream line by line; a blank line ends an event. */
class SseParser {
  private var type: String? = null
  private val data = StringBuilder()
  private var hasData = false

  /** Takes one line: the event it completes, or null. */
  fun feed(line: String): SseEvent? {
    if (line.isEmpty()) return finish()
    // Lines starting with a colon are comments and change nothing.
    if (line.startsWith(":")) return null
    val field = line.substringBefore(':')
    // Only one space after the colon is dropped. A line with no colon is a field with an empty
    // value, so a bare "data" adds an empty line. Example: "data: a", then "data:b", then ""
    // yields "a\nb". Fields other than event and data are ignored.
    val value = if (':' in line) line.substringAfter(':').removePrefix(" ") else ""
    when (field) {
      "event" -> type = value
      "data" -> {
        if (hasData) data.append('\n')
        data.append(value)
        hasData = true
      }
    }
    return null
  }

  /** The event still being read, if it has data; the parser starts over. */
  fun finish(): SseEvent? {
    // An event line with no data yields null but still clears the type, so it does not carry over
    // into the next event.
    val event = if (hasData) SseEvent(type ?: "message", data.toString()) else null
    type = null
    data.setLength(0)
    hasData = false
    return event
  }
}
