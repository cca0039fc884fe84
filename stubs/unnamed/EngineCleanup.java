// Stand-in for SceneView's safe destroy of an indirect light.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;

public final class EngineCleanup {
    private EngineCleanup() {
    }

    public static void destroyIndirectLight(Engine engine, IndirectLight light) {
        engine.destroyIndirectLight(light);
    }
}
