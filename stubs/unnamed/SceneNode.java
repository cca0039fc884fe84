// Stand-in for SceneView's Node as built on one Filament entity of an engine, under the names its
// callers use: worldTransform the cached world transform (computeWorldTransform() computes it),
// worldPosition the world position, moveTo(position) moves it, worldQuaternion the rotation, worldScale
// the scale, applyTransform() applies them; position, quaternion, scale and updateTransform() are the
// same under SceneView's own names; applyPose(node, position, rotation) sets and applies both.
package unnamed;

import com.google.android.filament.Engine;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

public class SceneNode {
    public final Engine engine;
    public final int entity;
    public Object worldTransform;
    public Float3 worldPosition = new Float3();
    public Quaternion worldQuaternion = new Quaternion(0f, 0f, 0f, 1f);
    public Float3 worldScale = new Float3(1f);
    public int transformUpdates;

    public SceneNode(Engine engine, int entity) {
        this.engine = engine;
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }

    /**
     * Stores the position object itself as the transform, where SceneView keeps a matrix built
     * from position, rotation and scale.
     */
    public void computeWorldTransform() {
        worldTransform = worldPosition;
    }

    public void moveTo(Float3 position) {
        worldPosition = position;
        applyTransform();
    }

    /**
     * Only clears the cached transform and counts the call; no transform is written to Filament.
     */
    public void applyTransform() {
        worldTransform = null;
        transformUpdates++;
    }

    public Float3 getPosition() {
        return worldPosition;
    }

    public void setPosition(Float3 position) {
        worldPosition = position;
    }

    public Quaternion getQuaternion() {
        return worldQuaternion;
    }

    public void setQuaternion(Quaternion rotation) {
        worldQuaternion = rotation;
    }

    public Float3 getScale() {
        return worldScale;
    }

    public void setScale(Float3 scale) {
        worldScale = scale;
    }

    public void updateTransform() {
        applyTransform();
    }

    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    // Moves and turns the node in one step
    public static void applyPose(SceneNode node, Float3 position, Quaternion rotation) {
        node.worldPosition = position;
        node.worldQuaternion = rotation;
        node.applyTransform();
    }
}
