// Stand-in for SceneView's move gesture detector (generated name).
package unnamed;

public class nf2 {
}
