// Stand-in for Compose ui's Modifier and Alignment as Kotlin code names them, over the Java stand-in's
// Modifier (m) and Alignment (value).
package androidx.compose.ui

import unnamed.BaseModifier

open class Modifier(@JvmField val m: unnamed.Modifier) {
    fun then(other: unnamed.Modifier): Modifier = Modifier(m.then(other))

    companion object : Modifier(BaseModifier.INSTANCE)
}

class Alignment(@JvmField val value: unnamed.Alignment) {
    companion object {
        val TopStart = Alignment(unnamed.Alignment.topStart)
        val Center = Alignment(unnamed.Alignment.center)
        val Start = Alignment(unnamed.Alignment.start)
        val CenterHorizontally = Alignment(unnamed.Alignment.centerHorizontally)
        val End = Alignment(unnamed.Alignment.end)
        val Top = Alignment(unnamed.Alignment.top)
        val CenterVertically = Alignment(unnamed.Alignment.centerVertically)
    }
}
