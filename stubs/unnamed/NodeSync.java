// Stand-in for SceneView's light-node side effect (kind 10): puts the light node where its value says; a
// new value comes as a new instance, so each one applies once.
package unnamed;

import dev.romainguy.kotlin.math.Float3;

public final class NodeSync implements Runnable {
    public final SceneNode node;
    public final Float3 value;
    public final int kind;

    public NodeSync(SceneNode node, Float3 value, int kind) {
        this.node = node;
        this.value = value;
        this.kind = kind;
    }

    boolean applied;

    @Override
    public void run() {
        if (applied) {
            return;
        }
        applied = true;
        node.setPosition(value);
        node.updateTransform();
    }
}
