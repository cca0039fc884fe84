// Stand-in for SceneView's Node as built on one Filament entity of an engine.
package unnamed;

import com.google.android.filament.Engine;

public class SceneNode {
    public final Engine engine;
    public final int entity;

    public SceneNode(Engine engine, int entity) {
        this.engine = engine;
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }
}
