// Stand-in for SceneView's TransformProvider: something with a world transform for collisions.
package io.github.sceneview.collision;

public interface TransformProvider {
    Matrix getTransformationMatrix();
}
