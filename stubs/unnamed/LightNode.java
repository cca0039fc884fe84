// Stand-in for SceneView's LightNode: a node on a new entity that carries a light the apply block builds.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.LightManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LightNode extends SceneNode {
    public final LightManager.Type type;

    public LightNode(Engine engine, LightManager.Type type, Function1<Object, Unit> apply) {
        super(engine, EntityManager.get().create());
        this.type = type;
        LightManager.Builder builder = new LightManager.Builder(type);
        apply.invoke(builder);
        builder.build(engine, entity);
    }
}
