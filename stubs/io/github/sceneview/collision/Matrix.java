// Stand-in for SceneView's collision Matrix: a column-major 4x4 float matrix, identity at first.
package io.github.sceneview.collision;

public class Matrix {
    private final float[] data = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public float[] getData() {
        return data;
    }
}
