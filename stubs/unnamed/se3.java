// Stand-in for SceneView's rotate gesture detector (generated name).
package unnamed;

public class se3 {
}
