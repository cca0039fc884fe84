// Stand-in for the holder of CameraX's camera provider.
package unnamed;

public class CameraProviderHolder {
    public final CameraProviderCore provider = new CameraProviderCore();
}
