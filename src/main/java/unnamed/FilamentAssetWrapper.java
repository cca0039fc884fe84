/*
 * Builds a scene node on the engine looked up from the glTF instance and keeps the instance for
 * getInstance.
 */
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.FilamentInstance;

import java.util.Objects;

/**
 * Wraps a glTF instance together with the engine that owns it.
 */
public final class FilamentAssetWrapper extends SceneNode implements NamedAsset {

    public final FilamentInstance instance;

    public FilamentAssetWrapper(FilamentInstance instance, int i) {
        // requireNonNull throws NullPointerException for a null instance or when no engine is
        // found for it.
        super(Objects.requireNonNull(EngineLookup.engineOf(Objects.requireNonNull(instance))), i);
        this.instance = instance;
        NamedAsset.super.getName();
    }

    @Override
    public final FilamentInstance getInstance() {
        return this.instance;
    }
}
