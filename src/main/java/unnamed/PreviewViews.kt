/*
 * Kotlin wrappers that read currentComposer and pass it, with flags 0, to the Java composables
 * they call.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentInstance

// The Kotlin forms of the composables that ApprovalPreviewUi calls.

fun rememberModelState(loader: ModelLoader, path: String): InstanceState =
    ModelStateLoader.rememberModelState(loader, path, currentComposer, 0)

/** A scene with the loaded model in it (none while loading or after a failure). */
fun ModelScene(
    engine: Engine,
    modelLoader: ModelLoader,
    instance: FilamentInstance?,
    modifier: Modifier,
    surfaceType: SurfaceType,
    isOpaque: Boolean,
) {
    // The composer is read once and used both to remember the content lambda and to call Scene.
    val composer = currentComposer
    // The scene's content lambda is remembered under a fixed key and wraps instance, which is null
    // while nothing is loaded or after a failure.
    SceneViewHelpers.Scene(
        modifier.value, engine, modelLoader, null, null, null,
        ComposableLambdaCompose.rememberLambda(-1384472915, CompositeLambda(instance, ModelSource(""), 11), composer), composer,
    )
}

fun PhotoRows(photoIds: List<String>, onClick: (Int) -> Unit) = PhotoComponents.PhotoRows(photoIds, onClick, currentComposer, 0)

/**
 * The index and the dismiss callback go to PhotoComponents.PhotoViewer unchanged.
 */
fun PhotoViewer(photoIds: List<String>, index: Int, onDismiss: () -> Unit) =
    PhotoComponents.PhotoViewer(photoIds, index, onDismiss, currentComposer, 0)
