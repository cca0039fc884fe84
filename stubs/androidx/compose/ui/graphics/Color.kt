// Stand-in for Compose's Color (the packed long of the Java stand-in, FontSizeValue).
package androidx.compose.ui.graphics

import unnamed.FontSizeValue

class Color(@JvmField val value: Long) {
    companion object {
        val Unspecified = Color(FontSizeValue.unspecified)
        val Transparent = Color(FontSizeValue.transparent)
    }
}
