// Stand-in for SceneView's view: the surface a scene is drawn on (a plain dark view here), with the
// scene's renderer and nodes, its touch handling and its resize callback.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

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

    // SceneView's resize callback (ComposeLambdaBody's default kind): the viewport takes the view's size
    // and the camera's projection is applied again
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (cameraNode != null) {
            new ComposeLambdaBody(renderer, cameraNode, 30).invoke(width, height);
        }
    }
}
