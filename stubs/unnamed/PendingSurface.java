// Stand-in for CameraX's DeferrableSurface: a surface a capture request targets once it is configured.
package unnamed;

public class PendingSurface {
}
