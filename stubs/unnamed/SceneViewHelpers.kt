// Stand-in for SceneView's composables: the engine, model loader and environment a scene is made with,
// the gesture listener, and the 3D Scene (a SceneSurface whose content composes nodes through the scene's
// SceneComposer; a main light and the environment's image-based light come with it).
package unnamed

import android.view.View
import com.google.android.filament.Engine
import com.google.android.filament.LightManager
import dev.romainguy.kotlin.math.Float3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object SceneViewHelpers {
    @JvmStatic
    fun rememberEngine(composer: Composer): Engine = composer.remember { Engine.create() } as Engine

    @JvmStatic
    fun rememberModelLoader(engine: Engine, composer: Composer): ModelLoader {
        val loader = composer.rememberedValue()
        if (loader is ModelLoader && loader.engine === engine) {
            return loader
        }
        return ModelLoader(engine).also { composer.updateRememberedValue(it) }
    }

    @JvmStatic
    fun rememberEnvironment(engine: Engine, composer: Composer): EnvironmentLighting {
        val environment = composer.remember { EnvironmentManager(engine).createEnvironment() } as EnvironmentLighting
        Effects.disposableEffect(environment, DispatchLambda(engine, environment, 2), composer)
        return environment
    }

    @JvmStatic
    fun rememberGestureListener(
        onSingleTap: Function2<*, *, *>, onMove: Function3<*, *, *, *>, onRotate: Function3<*, *, *, *>,
        onScale: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ): GestureHandlers {
        val old = composer.rememberedValue()
        if (old is GestureHandlers && old.onSingleTap === onSingleTap && old.onMove === onMove && old.onRotate === onRotate &&
            old.onScale === onScale
        ) {
            return old
        }
        return GestureHandlers(onSingleTap, onMove, onRotate, onScale).also { composer.updateRememberedValue(it) }
    }

    /** The scene's view with its renderer, nodes and scope, made once per engine. */
    @JvmStatic
    fun rememberSurface(engine: Engine, modelLoader: ModelLoader, description: String, composer: Composer): SceneSurface {
        val old = composer.rememberedValue()
        if (old is SceneSurface && old.renderer.engine === engine) {
            return old
        }
        val renderer = SceneRenderer(engine)
        val nodes = NodeList(renderer.scene)
        val scene = SceneComposer(engine, modelLoader, EnvironmentManager(engine), renderer, nodes) { }
        return SceneSurface(composer.context, renderer, nodes, scene, description).also { composer.updateRememberedValue(it) }
    }

    @JvmStatic
    fun Scene(
        modifier: Modifier?, engine: Engine, modelLoader: ModelLoader, environment: EnvironmentLighting?, gestures: View.OnTouchListener?,
        onFrame: Function1<Any?, Any?>?, content: Function3<Any?, Any?, Any?, Any?>?, composer: Composer,
    ) {
        val surface = rememberSurface(engine, modelLoader, "3D scene", composer)
        surface.setOnTouchListener(gestures)
        surface.renderer.indirectLight = environment?.indirectLight
        composer.emit(UiNode.leaf(surface, modifier), null)
        val frames: suspend CoroutineScope.() -> Unit = {
            while (true) {
                val now = System.nanoTime()
                surface.renderer.render(now)
                onFrame?.invoke(now)
                delay(33)
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(composer, frames as Function2<Any?, Any?, Any?>, surface)
        val scope = composer.remember { ui3(surface.scene) } as ui3
        scope.a(LightManager.Type.DIRECTIONAL, Float3(0f, 4f, 2f), { builder: Any? -> (builder as LightManager.Builder).castShadows(true); Unit }, null, composer, 0)
        content?.invoke(scope, composer, 0)
    }
}
