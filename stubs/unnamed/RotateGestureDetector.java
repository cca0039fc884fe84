// Stand-in for SceneView's rotate gesture detector.
package unnamed;

public class RotateGestureDetector {
}
