// Stand-in for SceneView's FilamentInstance.engine extension: the engine that loaded the instance.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.FilamentInstance;

public final class EngineLookup {
    public static Engine engineOf(FilamentInstance instance) {
        return instance.getAsset().getEngine();
    }
}
