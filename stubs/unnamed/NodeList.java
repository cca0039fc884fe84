// Stand-in for SceneView's list of a scene's nodes: a node added shows its entities in the Filament
// scene, a node removed takes them out.
package unnamed;

import com.google.android.filament.Scene;

import java.util.ArrayList;

public class NodeList extends ArrayList<SceneNode> {
    public final Scene scene;

    public NodeList(Scene scene) {
        this.scene = scene;
    }

    @Override
    public boolean add(SceneNode node) {
        for (int entity : entitiesOf(node)) {
            scene.addEntity(entity);
        }
        return super.add(node);
    }

    @Override
    public boolean remove(Object node) {
        if (node instanceof SceneNode) {
            for (int entity : entitiesOf((SceneNode) node)) {
                scene.removeEntity(entity);
            }
        }
        return super.remove(node);
    }

    static int[] entitiesOf(SceneNode node) {
        if (node instanceof ModelNode && ((ModelNode) node).instance != null) {
            int[] entities = ((ModelNode) node).instance.getEntities();
            int[] all = java.util.Arrays.copyOf(entities, entities.length + 1);
            all[entities.length] = node.entity;
            return all;
        }
        return new int[] {node.entity};
    }
}
