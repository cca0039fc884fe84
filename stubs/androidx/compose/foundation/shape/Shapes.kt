// Stand-in for Compose foundation's rounded corner shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import unnamed.CornerShape
import unnamed.DpDefaults

fun RoundedCornerShape(size: Dp): CornerShape = DpDefaults.roundedCorner(size.value)

fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): CornerShape =
    DpDefaults.roundedCorners(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value)
