// Stand-in for SceneView's Kotlin composables rememberEngine() and rememberModelLoader(engine), over SceneViewHelpers.
package unnamed

import androidx.compose.runtime.currentComposer
import com.google.android.filament.Engine

fun rememberEngine(): Engine = SceneViewHelpers.rememberEngine(currentComposer)

fun rememberModelLoader(engine: Engine): ModelLoader = SceneViewHelpers.rememberModelLoader(engine, currentComposer)
