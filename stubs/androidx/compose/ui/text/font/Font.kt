// Stand-in for Compose's font family, style and weight names.
package androidx.compose.ui.text.font

class FontFamily(@JvmField val name: String) {
    companion object {
        val Monospace = FontFamily("monospace")
    }
}

class FontStyle(@JvmField val italic: Boolean) {
    companion object {
        val Italic = FontStyle(true)
    }
}

object FontWeight {
    val Bold: unnamed.FontWeight = unnamed.FontWeight.Bold
}
