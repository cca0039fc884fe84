// Stand-in for SceneView's move gesture detector.
package unnamed;

public class MoveGestureDetector {
}
