/*
 * Formats a byte count with one decimal, dividing by 1024 through KB and MB and stopping at GB.
 */
package unnamed

import java.util.Locale

object SizeFormatter {
    /** A byte count for people: "512 B", "1.5 KB", "2.3 MB", "1.1 GB". */
    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        // Example: 1536 gives 1.5, which returns "1.5 KB". Negative counts are below 1024 and
        // print as bytes.
        var value = bytes / 1024.0
        for (unit in listOf("KB", "MB")) {
            if (value < 1024) return String.format(Locale.US, "%.1f %s", value, unit)
            value /= 1024
        }
        return String.format(Locale.US, "%.1f GB", value)
    }
}
