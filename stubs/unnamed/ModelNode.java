// Stand-in for SceneView's ModelNode: a node that shows a model instance; with a fit size its scale makes
// the model's largest side that long.
package unnamed;

import com.google.android.filament.gltfio.FilamentInstance;

import dev.romainguy.kotlin.math.Float3;

public class ModelNode extends SceneNode {
    public FilamentInstance instance;
    public boolean isStatic;
    public boolean autoAnimate = true;
    public boolean isDirty;
    public int animationStarts;

    public ModelNode(com.google.android.filament.Engine engine, int entity) {
        super(engine, entity);
    }

    public ModelNode(FilamentInstance instance, boolean isStatic, Float scaleToUnits) {
        super(EngineLookup.engineOf(instance), instance.getRoot());
        this.instance = instance;
        this.isStatic = isStatic;
        if (scaleToUnits != null) {
            float[] half = instance.getAsset().getBoundingBox().getHalfExtent();
            float size = 2 * Math.max(half[0], Math.max(half[1], half[2]));
            if (size > 0) {
                worldScale = new Float3(scaleToUnits / size);
            }
        }
        isDirty = true;
    }

    public void playAnimation() {
        // Only counts the call, where SceneView's playAnimation starts the model's animation.
        animationStarts++;
    }
}
