// Stand-in for SceneView's Environment: its indirect light and skybox.
package unnamed;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.Skybox;

public class EnvironmentLighting {
    public IndirectLight indirectLight;
    public Skybox skybox;
}
