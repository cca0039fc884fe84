// Stand-in for SceneView's environment loader: its engine and the environments it made.
package unnamed;

import com.google.android.filament.Engine;

import java.util.ArrayList;

public class EnvironmentManager {
    public final Engine engine;
    public final ArrayList<EnvironmentLighting> environments = new ArrayList<>();

    public EnvironmentManager(Engine engine) {
        this.engine = engine;
    }
}
