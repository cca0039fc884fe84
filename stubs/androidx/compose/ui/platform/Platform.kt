// Stand-in for Compose ui's LocalContext.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.currentComposer
import unnamed.PlatformLocals

object LocalContext {
    val current: Context
        get() = currentComposer.consume(PlatformLocals.localContext) as Context
}
