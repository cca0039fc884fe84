// Stand-in for SceneView's ARScene composable: its view over the camera, an ARCore
// session made through ArSessionCallback and kept in an ArSessionOwner, the session configuration
// effects, one session update per frame (handed to onSessionUpdated) with each found plane drawn by a
// PlaneRenderer, and the content composed in the scene's scope. A session that fails to start or update
// goes to onSessionFailed.
package unnamed

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import com.google.ar.core.Config
import com.google.ar.core.Plane
import com.google.ar.core.Session
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("ClassName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
object ARScene {
    /**
     * Only engine, modelLoader, modifier, gestures, onSessionFailed, onSessionUpdated and content
     * are used here; parameters such as sessionConfiguration, depthMode, onSessionCreated and
     * onFrame are ignored, unlike SceneView, which applies or calls them.
     */
    @JvmStatic
    fun ARScene(
        modifier: Modifier?, view: Any?, engine: Engine, modelLoader: ModelLoader, materialLoader: Any?, environmentLoader: Any?,
        sessionFeatures: Any?, sessionCameraConfig: Any?, sessionConfiguration: Any?, planeRenderer: Any?, cameraStream: Any?,
        filamentView: Any?, renderer: Any?, scene: Any?, environment: Any?, mainLightNode: Any?, cameraNode: Any?,
        collisionSystem: Any?, windowManager: Any?, onSessionCreated: Any?, onSessionResumed: Any?, onSessionPaused: Any?,
        onTrackingFailureChanged: Any?, isOpaque: Boolean, onTouchEvent: Any?, activity: Any?, lifecycle: Any?, cameraExposure: Any?,
        depthMode: Any?, focusMode: Any?, onFrame: Any?, onSessionFailed: Function1<*, *>?, onSessionUpdated: Function2<*, *, *>?,
        gestures: GestureHandlers?, instantPlacement: Any?, lightEstimation: Any?, content: Function3<Any?, Any?, Any?, Any?>?,
        composer: Composer, changed: Int,
    ) {
        val surface = SceneViewHelpers.rememberSurface(engine, modelLoader, "AR scene", composer)
        surface.setOnTouchListener(gestures)
        composer.emit(UiNode.leaf(surface, modifier), null)
        val owner = composer.remember { ArSessionOwner() } as ArSessionOwner
        // The session once it is made, so that the configuration effects start again with it
        val sessionState = composer.remember { ContentState(null) } as ContentState
        val frames: suspend CoroutineScope.() -> Unit = {
            val planes = HashMap<Plane, PlaneRenderer>()
            try {
                val session = Session(surface.context)
                val created: (Any?) -> Unit = { owner.session = it as Session; sessionState.value = it }
                ArSessionCallback(AtomicReference(created), AtomicReference<Config.FocusMode>(), 0).invoke(session)
                session.resume()
                try {
                    while (true) {
                        if (surface.width > 0) {
                            session.setDisplayGeometry(0, surface.width, surface.height)
                        }
                        val frame = session.update()
                        (onSessionUpdated as Function2<Any?, Any?, Any?>?)?.invoke(session, frame)
                        for (plane in session.getAllTrackables(Plane::class.java)) {
                            planes.getOrPut(plane) {
                                PlaneRenderer(engine, surface.renderer.scene, plane).apply {
                                    firstMaterial = MaterialInstance("plane_grid")
                                    useFirstMaterial = true
                                }
                            }.updatePolygon()
                        }
                        surface.renderer.render(frame.timestamp)
                        // Frames are paced by a fixed 33 ms delay here rather than by the
                        // display's frame callbacks as in SceneView.
                        delay(33)
                    }
                } finally {
                    planes.values.forEach { it.destroy() }
                    owner.session = null
                    session.close()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ArSessionCallback(AtomicReference(onSessionFailed), AtomicReference<Function1<*, *>>(), 1).invoke(e)
            }
        }
        Effects.launchedEffect(composer, frames as Function2<Any?, Any?, Any?>, engine)
        val session = sessionState.value
        // Depth mode is always AUTOMATIC here, and augmented faces and semantics always disabled,
        // whatever depthMode or sessionConfiguration ask for.
        Effects.launchedEffect(composer, DepthModeUpdater(owner, Config.DepthMode.AUTOMATIC, null) as Function2<Any?, Any?, Any?>, session)
        Effects.launchedEffect(
            composer, ApplyAugmentedFaceMode(owner, Config.AugmentedFaceMode.DISABLED, null) as Function2<Any?, Any?, Any?>, session,
        )
        Effects.launchedEffect(composer, SemanticModeUpdater(owner, Config.SemanticMode.DISABLED, null) as Function2<Any?, Any?, Any?>, session)
        val scope = composer.remember { SceneScope(surface.scene) } as SceneScope
        content?.invoke(scope, composer, 0)
    }
}
