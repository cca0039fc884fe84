// Stand-in for SceneView's CollisionSystem: the colliders of a scene's nodes (none are tested here).
package io.github.sceneview.collision;

public class CollisionSystem {
}
