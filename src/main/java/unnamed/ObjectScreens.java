/*
 * Builds a full 3D model view: it remembers a Filament engine, a model loader and an environment,
 * loads the model at modelPath through ModelStateLoader, and places a Scene in a centred box. The
 * scene is drawn in every state, and its content lambda receives the instance, which stays null
 * until loading succeeds. The load state picks the overlay: the failure message, a spinner while
 * there is no instance, or nothing once loaded.
 */
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.FilamentInstance;

/**
 * The 3D view of a design: its model in a scene lit by the environment's image-based light, with a
 * spinner while the model loads and the reason when it can't be loaded.
 */
public final class ObjectScreens {
    private ObjectScreens() {
    }

    public static void ModelView(String modelPath, Modifier modifier, Composer composer, int changed) {
        // The loader and the environment are both built from this engine, so it has to be
        // remembered before them.
        Engine engine = SceneViewHelpers.rememberEngine(composer);
        ModelLoader loader = SceneViewHelpers.rememberModelLoader(engine, composer);
        EnvironmentLighting environment = SceneViewHelpers.rememberEnvironment(engine, composer);
        Object model = ModelStateLoader.rememberModelState(loader, modelPath, composer, 0);
        // Any state other than ReadyState, loading and failure included, leaves the instance null.
        FilamentInstance instance = model instanceof ReadyState ? ((ReadyState) model).instance : null;
        // A null modifier falls back to filling all the available space.
        Modifier fill = modifier != null ? modifier : androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), fill), () -> {
            SceneViewHelpers.Scene(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, engine, loader, environment, null, null,
                    ComposableLambdaCompose.rememberLambda(-1384472915, new CompositeLambda(instance, new ModelSource(modelPath), 11), composer),
                    composer);
            // Failure is checked before the missing instance, so a failed model shows its message
            // and not the spinner.
            if (model instanceof ModelFailed) {
                TextCompose.Text("Could not load model: " + ((ModelFailed) model).message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 4);
            } else if (instance == null) {
                ProgressSpinner.show(null, 0L, 4f, 0L, 0, 0f, composer, 0, 62);
            }
        });
    }
}
