// Stand-in for Compose's Color (the packed long of the Java stand-in, ColorValue).
package androidx.compose.ui.graphics

import unnamed.ColorValue

class Color(@JvmField val value: Long) {
    companion object {
        val Unspecified = Color(ColorValue.unspecified)
        val Transparent = Color(ColorValue.transparent)
    }
}
