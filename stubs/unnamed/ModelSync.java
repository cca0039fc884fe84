// Stand-in for SceneView's model-node side effect: moves the node by the given position from where it
// started, turns it, scales it (unless it was fitted to a size) and sets its animation; new values come as a
// new instance, so each one applies once and a gesture's change stays until then.
package unnamed;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

public final class ModelSync implements Runnable {
    public final ModelNode node;
    public final Float3 start;
    public final Float3 position;
    public final Float3 rotation;
    public final Float fitSize;
    public final Float3 scale;
    public final boolean autoAnimate;

    public ModelSync(ModelNode node, Float3 start, Float3 position, Float3 rotation, Float fitSize, Float3 scale, boolean autoAnimate) {
        this.node = node;
        this.start = start;
        this.position = position;
        this.rotation = rotation;
        this.fitSize = fitSize;
        this.scale = scale;
        this.autoAnimate = autoAnimate;
    }

    boolean applied;

    @Override
    public void run() {
        if (applied) {
            return;
        }
        applied = true;
        node.setPosition(new Float3(start.getX() + position.getX(), start.getY() + position.getY(), start.getZ() + position.getZ()));
        node.setQuaternion(Quaternion.Companion.fromEuler(rotation));
        if (fitSize == null) {
            node.setScale(scale);
        }
        if (node.autoAnimate != autoAnimate) {
            node.autoAnimate = autoAnimate;
            if (autoAnimate) {
                node.playAnimation();
            }
        }
        node.updateTransform();
    }
}
