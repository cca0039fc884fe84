// Stand-in for SceneView's Node as built on one Filament entity of an engine, under the names its
// callers use: q the cached world transform (A() computes it), r the world position, F(position) moves
// it, n the rotation, o the scale, f() applies them; position, quaternion, scale and updateTransform()
// are the same under SceneView's own names; applyPose(node, position, rotation) sets and applies both.
package unnamed;

import com.google.android.filament.Engine;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

public class SceneNode {
    public final Engine engine;
    public final int entity;
    public Object q;
    public Float3 r = new Float3();
    public Quaternion n = new Quaternion(0f, 0f, 0f, 1f);
    public Float3 o = new Float3(1f);
    public int transformUpdates;

    public SceneNode(Engine engine, int entity) {
        this.engine = engine;
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }

    public void A() {
        q = r;
    }

    public void F(Float3 position) {
        r = position;
        f();
    }

    public void f() {
        q = null;
        transformUpdates++;
    }

    public Float3 getPosition() {
        return r;
    }

    public void setPosition(Float3 position) {
        r = position;
    }

    public Quaternion getQuaternion() {
        return n;
    }

    public void setQuaternion(Quaternion rotation) {
        n = rotation;
    }

    public Float3 getScale() {
        return o;
    }

    public void setScale(Float3 scale) {
        o = scale;
    }

    public void updateTransform() {
        f();
    }

    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    // Moves and turns the node in one step
    public static void applyPose(SceneNode node, Float3 position, Quaternion rotation) {
        node.r = position;
        node.n = rotation;
        node.f();
    }
}
