// Stand-in for Compose ui's alpha and clip modifiers.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import unnamed.ClipModifiers
import unnamed.ViewStyle

fun Modifier.alpha(alpha: Float): Modifier = then(object : unnamed.Modifier {
    override fun applyTo(style: ViewStyle) {
        style.alpha *= alpha
    }
})

fun Modifier.clip(shape: Any): Modifier = Modifier(ClipModifiers.clip(value, shape))
