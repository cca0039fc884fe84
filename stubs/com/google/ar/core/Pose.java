// Stand-in for ARCore's Pose: a rigid transform (translation and unit quaternion x, y, z, w).
package com.google.ar.core;

public class Pose {
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public static Pose makeTranslation(float x, float y, float z) {
        return new Pose(new float[]{x, y, z}, new float[]{0f, 0f, 0f, 1f});
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }

    public Pose inverse() {
        float[] q = {-rotation[0], -rotation[1], -rotation[2], rotation[3]};
        float[] t = rotate(q, translation);
        return new Pose(new float[]{-t[0], -t[1], -t[2]}, q);
    }

    public float[] transformPoint(float[] point) {
        float[] p = rotate(rotation, point);
        return new float[]{p[0] + translation[0], p[1] + translation[1], p[2] + translation[2]};
    }

    public float[] rotateVector(float[] vector) {
        return rotate(rotation, vector);
    }

    /** Writes the column-major 4x4 matrix of this pose. */
    public void toMatrix(float[] dest, int offset) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float[] m = {
                1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0,
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0,
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0,
                translation[0], translation[1], translation[2], 1};
        System.arraycopy(m, 0, dest, offset, 16);
    }

    private static float[] rotate(float[] q, float[] v) {
        // v + 2w(q x v) + 2 q x (q x v)
        float cx = q[1] * v[2] - q[2] * v[1], cy = q[2] * v[0] - q[0] * v[2], cz = q[0] * v[1] - q[1] * v[0];
        float dx = q[1] * cz - q[2] * cy, dy = q[2] * cx - q[0] * cz, dz = q[0] * cy - q[1] * cx;
        return new float[]{v[0] + 2 * (q[3] * cx + dx), v[1] + 2 * (q[3] * cy + dy), v[2] + 2 * (q[3] * cz + dz)};
    }

    @Override
    public String toString() {
        return String.format("t:[x:%.3f, y:%.3f, z:%.3f], q:[x:%.2f, y:%.2f, z:%.2f, w:%.2f]",
                translation[0], translation[1], translation[2], rotation[0], rotation[1], rotation[2], rotation[3]);
    }
}
