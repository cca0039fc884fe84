// Stand-in for SceneView's scene scope as compiled composables call it: ModelNode shows a
// model instance, LightNode a light, each through the scene's SceneComposer; a set bit of the defaults
// mask takes that parameter's default.
package unnamed;

import com.google.android.filament.LightManager;
import com.google.android.filament.gltfio.FilamentInstance;

import dev.romainguy.kotlin.math.Float3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SceneScope {
    public final SceneComposer scene;

    public SceneScope(SceneComposer scene) {
        this.scene = scene;
    }

    public void ModelNode(FilamentInstance instance, boolean isStatic, boolean localTransform, float factor, Float fitSize, Float3 position,
            Float3 rotation, Float3 scale, boolean autoAnimate, Function1 content, ComposeRunnable children, Composer composer,
            int changed, int changed1, int defaults) {
        scene.ComposeModel(instance, (defaults & 2) != 0 || isStatic, (defaults & 4) != 0 || localTransform,
                (defaults & 8) != 0 ? 1f : factor, fitSize, (defaults & 32) != 0 || position == null ? new Float3(0f) : position,
                (defaults & 64) != 0 || rotation == null ? new Float3(0f) : rotation, (defaults & 128) != 0 || scale == null ? new Float3(1f) : scale,
                (defaults & 256) != 0 || autoAnimate, (defaults & 512) != 0 || content == null ? node -> Unit.INSTANCE : content, children);
    }

    public void LightNode(LightManager.Type type, Float3 position, Function1 apply, Function1 content, Composer composer, int changed) {
        scene.ComposeLight(type, position, apply, content != null ? content : node -> Unit.INSTANCE);
    }
}
