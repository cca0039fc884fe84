// Stand-in for SceneView's renderer of a scene: the Filament scene, view and renderer and the scene's
// image-based light (nothing is drawn; each frame is counted).
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;

public class SceneRenderer extends ActionTarget {
    public final Engine engine;
    public final Scene scene;
    /**
     * Filament makes views and renderers only through engine.createView() and createRenderer();
     * these belong to no engine.
     */
    public final View view = new View();
    public final Renderer renderer = new Renderer();
    public IndirectLight indirectLight;
    public int frames;

    public SceneRenderer(Engine engine) {
        this(engine, new Scene());
    }

    public SceneRenderer(Engine engine, Scene scene) {
        this.engine = engine;
        this.scene = scene;
    }

    public void render(long frameTimeNanos) {
        frames++;
    }
}
