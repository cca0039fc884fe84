// Stand-in for SceneView's model component: a node on an entity of a loaded model instance, named
// after its glTF node.
package unnamed;

import com.google.android.filament.gltfio.FilamentInstance;

public interface NamedAsset {
    int getEntity();

    FilamentInstance getInstance();

    default String getName() {
        return getInstance().getAsset().getName(getEntity());
    }
}
