// Stand-in for SceneView's lookup of an engine's resources.
package unnamed;

import com.google.android.filament.Engine;

public final class EngineResourcesLookup {
    private EngineResourcesLookup() {
    }

    public static EngineResources forEngine(Engine engine) {
        Object resources = EngineResources.registry.get(engine);
        if (resources == null) {
            resources = new EngineResources(engine);
            EngineResources.registry.put(engine, resources);
        }
        return (EngineResources) resources;
    }
}
