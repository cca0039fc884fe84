// Stand-in for SceneView's Filament engine helpers (safe destroys of an engine's buffers).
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
}
