// Stand-in for SceneView's CameraNode: a scene node that carries a lens (focal length in mm, near and far
// planes); update(...) applies the given lens values, a set bit of mask keeping the current one.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;

public class CameraNode extends SceneNode {
    public float near = 0.05f;
    public float far = 100f;
    public double focal = 28;
    public int updates;
    public com.google.android.filament.View view;
    public io.github.sceneview.collision.CollisionSystem collisionSystem;

    public CameraNode(Engine engine) {
        super(engine, EntityManager.get().create());
    }

    // The node's entity is its camera
    public int getCamera() {
        return entity;
    }

    public void setCollisionSystem(io.github.sceneview.collision.CollisionSystem collisionSystem) {
        this.collisionSystem = collisionSystem;
    }

    public static void update(CameraNode node, double focal, float near, float far, int mask) {
        if ((mask & 1) == 0) {
            node.focal = focal;
        }
        if ((mask & 2) == 0) {
            node.near = near;
        }
        if ((mask & 4) == 0) {
            node.far = far;
        }
        node.updates++;
    }
}
