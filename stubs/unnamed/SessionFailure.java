// Stand-in for SceneView's ARSessionFailure: the typed failure an AR session's error callback gets.
package unnamed;

public abstract class SessionFailure {
}
