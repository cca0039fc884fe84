// Stand-in for Compose ui's Modifier and Alignment as Kotlin code names them, each holding the Java stand-in's
// Modifier or Alignment in value.
package androidx.compose.ui

import unnamed.BaseModifier

open class Modifier(@JvmField val value: unnamed.Modifier) {
    fun then(other: unnamed.Modifier): Modifier = Modifier(value.then(other))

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
