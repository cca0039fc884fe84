// Stand-in for Filament's Box: an axis-aligned box as centre and half extent.
package com.google.android.filament;

public class Box {
    private final float[] center;
    private final float[] halfExtent;

    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) {
        center = new float[]{centerX, centerY, centerZ};
        halfExtent = new float[]{halfExtentX, halfExtentY, halfExtentZ};
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }
}
