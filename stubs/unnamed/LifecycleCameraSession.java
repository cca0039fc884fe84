// Stand-in for CameraX's LifecycleCameraController: its view, lifecycle owner and provider.
package unnamed;

public class LifecycleCameraSession extends BaseCameraSession {
    public Object boundView;
    public Object lifecycleOwner;
    public CameraProviderHolder providerHolder;
}
