// Stand-in for SceneView's environment loader: its engine and the environments it made. An environment's
// image-based light is prefiltered the way SceneView does it: the equirectangular image to a cubemap, then
// the specular filter (nothing is rendered here).
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

import java.util.ArrayList;

public class EnvironmentManager {
    public final Engine engine;
    public final ArrayList<EnvironmentLighting> environments = new ArrayList<>();
    IblPrefilterHolder prefilter;

    public EnvironmentManager(Engine engine) {
        this.engine = engine;
    }

    public EnvironmentLighting createEnvironment() {
        if (prefilter == null) {
            prefilter = new IblPrefilterHolder(engine);
        }
        prefilter.equirectangularToCubemap.getValue();
        prefilter.specularFilter.getValue();
        EnvironmentLighting environment = new EnvironmentLighting();
        environment.indirectLight = new IndirectLight();
        environment.skybox = new Skybox();
        environments.add(environment);
        return environment;
    }
}
