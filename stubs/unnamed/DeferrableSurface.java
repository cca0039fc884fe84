// Stand-in for CameraX's DeferrableSurface.
package unnamed;

public class DeferrableSurface {
}
