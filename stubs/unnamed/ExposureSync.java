// Stand-in for SceneView's camera exposure sync: the renderer settings it follows, the view and
// camera it applies them to.
package unnamed;

public final class ExposureSync {
    public final ContentState rendererState = new ContentState(null);
    public ComposableSlot view;
    public ComposableSlot camera;
}
