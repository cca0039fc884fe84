// Stand-in for SceneView's Filament engine helpers (safe destroys of an engine's buffers) and the resources
// kept per engine.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;

public final class EngineResources {
    public static void destroyVertexBuffer(Engine engine, VertexBuffer buffer) {
        engine.destroyVertexBuffer(buffer);
    }

    public static void destroyIndexBuffer(Engine engine, IndexBuffer buffer) {
        engine.destroyIndexBuffer(buffer);
    }

    // Every engine's resources, and the engines already destroyed
    public static final java.util.WeakHashMap registry = new java.util.WeakHashMap();
    public static final java.util.WeakHashMap destroyedEngines = new java.util.WeakHashMap();

    public final Engine engine;
    public final Pending pending = new Pending();

    public EngineResources(Engine engine) {
        this.engine = engine;
    }

    public static class Pending {
        public final Object queue = new ResourceQueue();
    }
}
