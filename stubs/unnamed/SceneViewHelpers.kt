// Stand-in for SceneView's composables: the engine, model loader and environment a scene is made with,
// the gesture listener, and the 3D Scene (a SceneSurface whose content composes nodes through the scene's
// SceneComposer; a main light and the environment's image-based light come with it), and the VR viewer's
// SceneView over a shared scene and camera.
package unnamed

import android.os.SystemClock
import android.view.View
import com.google.android.filament.Scene
import com.google.android.filament.Engine
import com.google.android.filament.LightManager
import dev.romainguy.kotlin.math.Float3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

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

    @JvmStatic
    fun rememberEnvironmentLoader(engine: Engine, composer: Composer): EnvironmentManager =
        composer.remember { EnvironmentManager(engine) } as EnvironmentManager

    @JvmStatic
    fun rememberEnvironment(loader: EnvironmentManager, isOpaque: Boolean, composer: Composer, changed: Int, defaults: Int): EnvironmentLighting {
        val environment = composer.remember { loader.createEnvironment() } as EnvironmentLighting
        Effects.disposableEffect(environment, DispatchLambda(loader.engine, environment, 2), composer)
        return environment
    }

    @JvmStatic
    fun rememberScene(engine: Engine, composer: Composer): Scene = composer.remember { Scene() } as Scene

    @JvmStatic
    fun rememberCameraNode(engine: Engine, creator: Any?, composer: Composer, defaults: Int): CameraNode =
        composer.remember { CameraNode(engine) } as CameraNode

    /** The scene's view with its renderer, nodes and scope, made once per engine (and Filament scene). */
    @JvmStatic
    @JvmOverloads
    fun rememberSurface(engine: Engine, modelLoader: ModelLoader, description: String, composer: Composer, scene: Scene? = null): SceneSurface {
        val old = composer.rememberedValue()
        if (old is SceneSurface && old.renderer.engine === engine && (scene == null || old.renderer.scene === scene)) {
            return old
        }
        val renderer = if (scene != null) SceneRenderer(engine, scene) else SceneRenderer(engine)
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
        // Frames come from a fixed delay loop rather than the display's frame clock that SceneView
        // follows.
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
        val scope = composer.remember { SceneScope(surface.scene) } as SceneScope
        scope.LightNode(LightManager.Type.DIRECTIONAL, Float3(0f, 4f, 2f), { builder: Any? -> (builder as LightManager.Builder).castShadows(true); Unit }, null, composer, 0)
        content?.invoke(scope, composer, 0)
    }

    /**
     * SceneView's Scene as the VR viewer calls it: a view of the given scene through the given camera,
     * its touches to onTouchEvent, a frame every 16 ms of the main clock to onFrame, and its content
     * composed in the scene's scope.
     */
    @JvmStatic
    fun SceneView(
        modifier: Modifier?, surfaceType: Any?, engine: Engine, modelLoader: ModelLoader, materialLoader: Any?,
        environmentLoader: EnvironmentManager?, view: Any?, isOpaque: Boolean, renderer: Any?, cameraManipulated: Boolean,
        mainLightNode: Any?, scene: Scene, environment: EnvironmentLighting?, childNodes: Any?, collisionSystem: Any?,
        cameraNode: CameraNode, cameraManipulator: Any?, viewNodeWindowManager: Any?, onGestureListener: Any?,
        onTouchEvent: Function2<Any?, Any?, Any?>?, activity: Any?, lifecycle: Any?, onFrame: Function1<Any?, Any?>?,
        content: Function3<Any?, Any?, Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        // Every argument goes unread except the engine, model loader, scene, environment, camera,
        // touch handler, frame callback and content.
        val surface = rememberSurface(engine, modelLoader, "VR view", composer, scene)
        surface.cameraNode = cameraNode
        // SceneView's view wiring (MultiAction's default kind): its size changes reach the viewport and camera
        surface.onResize = StateWrapper().also { MultiAction(it, surface.renderer, cameraNode, AtomicReference<Any?>(), 10).invoke() }.valueProvider
        surface.renderer.indirectLight = environment?.indirectLight
        // The hit result is always null, where SceneView passes the node the touch hit, if any.
        surface.setOnTouchListener(onTouchEvent?.let { handler -> View.OnTouchListener { _, event -> handler.invoke(event, null) == true } })
        composer.emit(UiNode.leaf(surface, modifier), null)
        val frames: suspend CoroutineScope.() -> Unit = {
            while (true) {
                val now = SystemClock.uptimeMillis() * 1_000_000L
                surface.renderer.render(now)
                onFrame?.invoke(now)
                delay(16)
            }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(composer, frames as Function2<Any?, Any?, Any?>, surface, onFrame)
        content?.invoke(composer.remember { ModelSceneScope(surface.scene) }, composer, 0)
    }
}
