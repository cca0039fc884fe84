// Stand-in for Compose's Dp.
package androidx.compose.ui.unit

class Dp(@JvmField val value: Float)

val Int.dp: Dp
    get() = Dp(toFloat())
