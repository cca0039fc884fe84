// Stand-in for SceneView's ModelLoader: makes an engine's glTF assets from .glb bytes.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.FilamentAsset;

import java.nio.Buffer;

public class ModelLoader {
    public final Engine engine;

    public ModelLoader(Engine engine) {
        this.engine = engine;
    }

    public static FilamentAsset load(ModelLoader loader, Buffer buffer) {
        return new FilamentAsset(loader.engine, buffer);
    }
}
