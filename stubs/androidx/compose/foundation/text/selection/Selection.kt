// Stand-in for Compose foundation's SelectionContainer: its texts can be selected.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.currentComposer
import unnamed.CompositionLocalKey

val LocalSelectable = CompositionLocalKey { false }

fun SelectionContainer(content: () -> Unit) {
    currentComposer.provide(LocalSelectable, true) { content() }
}
