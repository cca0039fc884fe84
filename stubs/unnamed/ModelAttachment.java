// Stand-in for SceneView's view attachment of a model: its engine, textures and content.
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.Texture;

public class ModelAttachment {
    public final Engine engine;
    public boolean destroyed;
    public boolean active = true;
    public Texture primaryTexture;
    public Texture secondaryTexture;
    public Object content;

    public ModelAttachment(Engine engine) {
        this.engine = engine;
    }
}
