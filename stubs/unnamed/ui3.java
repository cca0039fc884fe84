// Stand-in for SceneView's scene scope (generated name): b shows a model instance, a a light; the
// stand-in engine keeps them as the scene's content.
package unnamed;

import com.google.android.filament.LightManager;
import com.google.android.filament.gltfio.FilamentInstance;

import java.util.ArrayList;

import dev.romainguy.kotlin.math.Float3;
import kotlin.jvm.functions.Function1;

public class ui3 {
    public final ArrayList<FilamentInstance> models = new ArrayList<>();
    public final ArrayList<Object[]> lights = new ArrayList<>();

    public void b(FilamentInstance instance, boolean autoAnimate, boolean centered, float scaleToUnits, Object position,
            Object rotation, Object scale, Object apply, boolean editable, Object onClick, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        models.add(instance);
    }

    public void a(LightManager.Type type, Float3 position, Function1 apply, Object content, Composer composer, int changed) {
        lights.add(new Object[] {type, position, apply});
    }
}
