// Stand-in for SceneView's view: the surface a scene is drawn on (a plain dark view here), with the
// scene's renderer and nodes, its touch handling and its resize callback.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import kotlin.jvm.functions.Function2;

public class SceneSurface extends View {
    public final SceneRenderer renderer;
    public final NodeList nodes;
    public final SceneComposer scene;
    // The camera it is seen through (the VR viewer's eye)
    public CameraNode cameraNode;

    public SceneSurface(Context context, SceneRenderer renderer, NodeList nodes, SceneComposer scene, String description) {
        super(context);
        this.renderer = renderer;
        this.nodes = nodes;
        this.scene = scene;
        setBackgroundColor(Color.rgb(40, 44, 52));
        setContentDescription(description);
    }

    // SceneView's resize callback (MultiAction's view wiring hands it ComposeLambdaBody's viewport kind)
    public Function2 onResize;

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (onResize != null) {
            onResize.invoke(width, height);
        }
    }
}
