package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.FilamentInstance;

/**
 * Wraps a glTF instance together with the engine that owns it.
 */
public final class FilamentAssetWrapper extends EngineBase implements NamedAsset {

    public final FilamentInstance instance;

    public FilamentAssetWrapper(FilamentInstance instance, int i) {
        // The instance and its engine are null-checked before the superclass is built, so a null
        // fails here.
        instance.getClass();
        Engine engine = EngineLookup.engineOf(instance);
        engine.getClass();
        super(engine, i);
        this.instance = instance;
        NamedAsset.super.getName();
    }

    @Override
    public final FilamentInstance getInstance() {
        return this.instance;
    }
}
