// Stand-in for SceneView's camera permission request.
package unnamed;

public class PermissionRequest {
}
