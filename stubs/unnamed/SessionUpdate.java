// Stand-in for SceneView's AR session-update value base (the camera config change is one kind).
package unnamed;

public abstract class SessionUpdate {
}
