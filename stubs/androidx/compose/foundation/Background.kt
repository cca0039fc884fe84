// Stand-in for Compose foundation's background modifier.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.BasicShapes

fun Modifier.background(color: Color, shape: Any = BasicShapes.rectangle): Modifier = Modifier(FoundationModifiers.background(value, color.value, shape))
