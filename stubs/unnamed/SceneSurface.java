// Stand-in for SceneView's view: the surface a scene is drawn on (a plain dark view here), with the
// scene's renderer and nodes, and its touch handling.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SceneSurface extends View {
    public final SceneRenderer renderer;
    public final NodeList nodes;
    public final SceneComposer scene;

    public SceneSurface(Context context, SceneRenderer renderer, NodeList nodes, SceneComposer scene, String description) {
        super(context);
        this.renderer = renderer;
        this.nodes = nodes;
        this.scene = scene;
        setBackgroundColor(Color.rgb(40, 44, 52));
        setContentDescription(description);
    }
}
